/*
 * Wraps the recommend-task item layout so callers reach its icon and name views through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each child by id and builds the holder only when every one is
 * present; otherwise it throws, naming the first id it failed to find. getRoot returns the top
 * LinearLayout for placing into a list or parent.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutItemRecommendTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskName;

  public WzcplLayoutItemRecommendTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskIcon, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutItemRecommendTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutItemRecommendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is still used to build the root's
    // layout params, and attaching happens below by hand only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_item_recommend_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutItemRecommendTaskBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block with id set to that view's
    // id, so only the earliest missing view is reported.
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new WzcplLayoutItemRecommendTaskBinding((LinearLayout) rootView, ivTaskIcon,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
