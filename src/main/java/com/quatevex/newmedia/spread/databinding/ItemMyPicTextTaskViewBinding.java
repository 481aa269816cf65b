/*
 * Holds the views of the item_my_pic_text_task_view layout: an ImageView and five TextViews
 * beneath a LinearLayout root. inflate inflates without attaching, optionally adds the root to the
 * given parent, and passes it to bind. bind looks each child up by id and builds the instance only
 * when all are found, so a returned binding never has null fields.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ItemMyPicTextTaskViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final TextView taskStartTime;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvTaskPlatform;

  /**
   * Takes views that are already resolved and checks none of them; only bind enforces that they
   * are present.
   */
  public ItemMyPicTextTaskViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView taskLogo,
      @NonNull TextView taskStartTime, @NonNull TextView taskStatus, @NonNull TextView taskTitle,
      @NonNull TextView tvCreateOrder, @NonNull TextView tvTaskPlatform) {
    this.rootView = rootView;
    this.taskLogo = taskLogo;
    this.taskStartTime = taskStartTime;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
    this.tvCreateOrder = tvCreateOrder;
    this.tvTaskPlatform = tvTaskPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPicTextTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Root layout attributes go unresolved because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPicTextTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the layout root. When attachToParent is true, a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_my_pic_text_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPicTextTaskViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.taskLogo;
      // findViewById searches rootView and all its descendants; a match of a different class
      // throws ClassCastException at the cast.
      ImageView taskLogo = (ImageView) rootView.findViewById(id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.taskStartTime;
      TextView taskStartTime = (TextView) rootView.findViewById(id);
      if (taskStartTime == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      TextView taskStatus = (TextView) rootView.findViewById(id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = (TextView) rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateOrder;
      TextView tvCreateOrder = (TextView) rootView.findViewById(id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      id = R.id.tvTaskPlatform;
      TextView tvTaskPlatform = (TextView) rootView.findViewById(id);
      if (tvTaskPlatform == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout.
      return new ItemMyPicTextTaskViewBinding((LinearLayout) rootView, taskLogo, taskStartTime,
          taskStatus, taskTitle, tvCreateOrder, tvTaskPlatform);
    }
    // Example: if taskStatus and tvCreateOrder are both absent, the break happens at taskStatus,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
