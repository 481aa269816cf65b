/*
 * Binds the custom toolbar layout: a RelativeLayout root with a back area and back and finish
 * icons, a title, a right-side frame holding a text and an icon, and a bottom divider. inflate
 * always goes through bind, which looks up eight ids in order, uses the root itself as the
 * toolbar, and throws a NullPointerException naming the first id not found.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutCustomToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivFinishIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Holds the same object as rootView, because bind uses the root for both.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given; nothing checks that they come from one tree.
   */
  public WzcplLayoutCustomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull FrameLayout flRight, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivFinishIcon, @NonNull ImageView ivRight, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flRight = flRight;
    this.ivBackIcon = ivBackIcon;
    this.ivFinishIcon = ivFinishIcon;
    this.ivRight = ivRight;
    this.llBack = llBack;
    this.toolBar = toolBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is joined by the explicit
    // addView below, so the root returned is the inflated view.
    View root = inflater.inflate(R.layout.wzcpl_layout_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutCustomToolbarBinding bind(@NonNull View rootView) {
    // Each lookup first sets id, so on a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_finish_icon;
      ImageView ivFinishIcon = rootView.findViewById(id);
      if (ivFinishIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // No lookup for toolBar: the root is the toolbar, and a root that is not a RelativeLayout
      // throws ClassCastException at this point, after the six lookups before it.
      RelativeLayout toolBar = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is looked up last, so it is reported only when every earlier view was found.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the rootView
      // argument.
      return new WzcplLayoutCustomToolbarBinding((RelativeLayout) rootView, bottomLine, flRight,
          ivBackIcon, ivFinishIcon, ivRight, llBack, toolBar, tvRight, tvTitle);
    }
    // For example, a layout without iv_right gives "Missing required view with ID:
    // <package>:id/iv_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
