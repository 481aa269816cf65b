/*
 * Binds the load-error layout: back and top icons, a bar, a name, a network tip, and a refresh
 * text. inflate produces the tree and hands its root to bind, which searches for each child by id
 * in a fixed order and builds the holder only when all are found. The reload container is the root
 * view itself, not a child found by id, so it needs no lookup and cannot be the view reported as
 * missing. getRoot exposes the top RelativeLayout.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutLoadErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivErrorBack;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself instead of
   * searching by id.
   */
  @NonNull
  public final RelativeLayout llReload;

  @NonNull
  public final RelativeLayout rlFakeBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetTips;

  @NonNull
  public final TextView tvRefresh;

  public WzcplLayoutLoadErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivErrorBack, @NonNull ImageView ivTopIcon,
      @NonNull RelativeLayout llReload, @NonNull RelativeLayout rlFakeBar,
      @NonNull TextView tvName, @NonNull TextView tvNetTips, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivErrorBack = ivErrorBack;
    this.ivTopIcon = ivTopIcon;
    this.llReload = llReload;
    this.rlFakeBar = rlFakeBar;
    this.tvName = tvName;
    this.tvNetTips = tvNetTips;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutLoadErrorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The first lookup to return null breaks out with id left at that view's id, which becomes the
    // name in the exception.
    missingId: {
      id = R.id.iv_error_back;
      ImageView ivErrorBack = rootView.findViewById(id);
      if (ivErrorBack == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = rootView.findViewById(id);
      if (ivTopIcon == null) {
        break missingId;
      }

      // There is no findViewById and no null check here: the root is cast and reused, so failure
      // at this step is a ClassCastException, never a missing-view error.
      RelativeLayout llReload = (RelativeLayout) rootView;

      id = R.id.rl_fake_bar;
      RelativeLayout rlFakeBar = rootView.findViewById(id);
      if (rlFakeBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_tips;
      TextView tvNetTips = rootView.findViewById(id);
      if (tvNetTips == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as llReload, so both fields point to
      // one view.
      return new WzcplLayoutLoadErrorBinding((RelativeLayout) rootView, ivErrorBack, ivTopIcon,
          llReload, rlFakeBar, tvName, tvNetTips, tvRefresh);
    }
    // Turns the last looked-up id into its resource name, so the message says which layout child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
