/*
 * Holds typed references to the six child views of the sub-task item layout: finished marker,
 * reward, description, number, progress and title. inflate creates the tree and hands it to bind.
 * bind looks up each child by id under the root and constructs the holder only after all six are
 * found, so every field of a returned instance is non-null. A missing child stops binding with an
 * exception naming that id, and getRoot exposes the RelativeLayout at the top.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.widget.MultipleTextView;
import com.lanvotia.packaar.R;

public final class WzcplLayoutItemSubTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskNo;

  @NonNull
  public final MultipleTextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that verifies each view
   * exists before calling this.
   */
  public WzcplLayoutItemSubTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFinished, @NonNull TextView tvReward, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskNo, @NonNull MultipleTextView tvTaskProgress,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.tvFinished = tvFinished;
    this.tvReward = tvReward;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskNo = tvTaskNo;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutItemSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no layout params are inherited and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutItemSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by hand just below when attachToParent
    // is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_item_sub_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutItemSubTaskBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup. For example, if tv_finished is found but
    // tv_reward is not, the break leaves id as R.id.tv_reward, and the message names that view.
    missingId: {
      id = R.id.tv_finished;
      TextView tvFinished = rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_no;
      TextView tvTaskNo = rootView.findViewById(id);
      if (tvTaskNo == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      // findViewById casts to the declared MultipleTextView, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      MultipleTextView tvTaskProgress = rootView.findViewById(id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new WzcplLayoutItemSubTaskBinding((RelativeLayout) rootView, tvFinished, tvReward,
          tvTaskDesc, tvTaskNo, tvTaskProgress, tvTaskTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
