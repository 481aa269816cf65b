/*
 * Keeps references to the root RelativeLayout of R.layout.item_task_hall_recycler_view and six
 * child views: two ImageViews and four TextViews. An instance comes from inflate, which builds the
 * view tree and hands it to bind, or from bind on an existing tree. bind searches for each child
 * by id in declaration order and throws a NullPointerException naming the first id it cannot find.
 * The instance is built only once all six are present.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ItemTaskHallRecyclerViewBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so bind requires the inflated or supplied root to be one, and
   * getRoot returns this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under the id iv_task_type, whose snake_case spelling differs from this field name.
   */
  @NonNull
  public final ImageView ivTaskType;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final TextView taskStartTime;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView tvTaskPlatform;

  /**
   * Stores each reference unchanged; nothing is validated here.
   */
  public ItemTaskHallRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTaskType, @NonNull ImageView taskLogo, @NonNull TextView taskStartTime,
      @NonNull TextView taskStatus, @NonNull TextView taskTitle, @NonNull TextView tvTaskPlatform) {
    this.rootView = rootView;
    this.ivTaskType = ivTaskType;
    this.taskLogo = taskLogo;
    this.taskStartTime = taskStartTime;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
    this.tvTaskPlatform = tvTaskPlatform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHallRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHallRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added below when attachToParent is true,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_task_hall_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHallRecyclerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id assignment comes before its search, so after a break id names the missing view. For
    // example, with taskStatus absent, iv_task_type, taskLogo and taskStartTime are found and the
    // error names taskStatus.
    missingId: {
      id = R.id.iv_task_type;
      ImageView ivTaskType = rootView.findViewById(id);
      if (ivTaskType == null) {
        break missingId;
      }

      id = R.id.taskLogo;
      ImageView taskLogo = rootView.findViewById(id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.taskStartTime;
      TextView taskStartTime = rootView.findViewById(id);
      if (taskStartTime == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      TextView taskStatus = rootView.findViewById(id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskPlatform;
      TextView tvTaskPlatform = rootView.findViewById(id);
      if (tvTaskPlatform == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeds, so a root of another class
      // surfaces as a ClassCastException rather than the missing-view message.
      return new ItemTaskHallRecyclerViewBinding((RelativeLayout) rootView, ivTaskType, taskLogo,
          taskStartTime, taskStatus, taskTitle, tvTaskPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
