/*
 * Binds the empty-data placeholder layout, a LinearLayout root, also exposed as llEmpty, holding a
 * top icon. inflate hands the root to bind, which finds the icon by id or throws a
 * NullPointerException naming iv_top_icon.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * Holds the same object as rootView, since bind uses the root for both.
   */
  @NonNull
  public final LinearLayout llEmpty;

  public WzcplLayoutEmptyDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopIcon,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.ivTopIcon = ivTopIcon;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.wzcpl_layout_empty_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_icon;
      ImageView ivTopIcon = rootView.findViewById(id);
      if (ivTopIcon == null) {
        break missingId;
      }

      // No lookup: the root is the empty container, and a root of another type throws
      // ClassCastException, which bind does not turn into the missing-view error.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new WzcplLayoutEmptyDataBinding((LinearLayout) rootView, ivTopIcon, llEmpty);
    }
    // Only iv_top_icon can be missing here, so it is the only name this message can show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
