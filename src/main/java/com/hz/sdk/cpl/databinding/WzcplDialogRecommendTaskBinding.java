/*
 * Gives typed access to the recommended-task dialog layout: a RelativeLayout root with a
 * change-task button, a close icon, a title row and a RecyclerView. inflate builds
 * R.layout.wzcpl_dialog_recommend_task and passes the root to bind. bind resolves the four
 * children by id in a fixed order, throws on the first one missing, and wraps them together with
 * the cast root.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplDialogRecommendTaskBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeTask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerTask;

  public WzcplDialogRecommendTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeTask, @NonNull ImageView ivClose, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerTask) {
    this.rootView = rootView;
    this.btnChangeTask = btnChangeTask;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.recyclerTask = recyclerTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplDialogRecommendTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if btn_change_task and iv_close are found but ll_title is not, id is left at
    // R.id.ll_title, recycler_task is never looked up, and the message names ll_title.
    missingId: {
      id = R.id.btn_change_task;
      Button btnChangeTask = (Button) rootView.findViewById(id);
      if (btnChangeTask == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = (RecyclerView) rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, but only after
      // every child has been found.
      return new WzcplDialogRecommendTaskBinding((RelativeLayout) rootView, btnChangeTask, ivClose,
          llTitle, recyclerTask);
    }
    // Converts the id left over from the block into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WzcplDialogRecommendTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplDialogRecommendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_dialog_recommend_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
