/*
 * Binds the views of the activity_pic_text_task_detail layout to typed, final fields so callers
 * can reach them without their own lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can pass it straight to bind. bind looks up twenty child views by
 * ID in a fixed order and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing ID. The object holds no other state, and its
 * fields never change after construction.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

/**
 * Each public field is one view found under rootView. Because every field is final and set once in
 * the constructor, a holder always points at the same views for its whole life.
 */
public final class ActivityPicTextTaskDetailBinding implements ViewBinding {
  /**
   * The layout's own top-level view, not a child. bind casts the view it is given to LinearLayout,
   * so the layout's root element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final View line;

  @NonNull
  public final NavigationView navigationTaskDetails;

  @NonNull
  public final RelativeLayout rlTaskTitle;

  @NonNull
  public final RecyclerView rvTaskNode;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCheckTimeTips;

  @NonNull
  public final TextView tvCommonBtn;

  @NonNull
  public final TextView tvDoTime;

  @NonNull
  public final TextView tvDoTimeTips;

  @NonNull
  public final TextView tvLiftCount;

  @NonNull
  public final TextView tvLiftCountTips;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskPlatform;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final ImageView tvVideoLogo;

  /**
   * The constructor only stores its arguments; it does no lookup or checking. Normally bind calls
   * it after confirming every view is non-null.
   */
  public ActivityPicTextTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerService, @NonNull View line,
      @NonNull NavigationView navigationTaskDetails, @NonNull RelativeLayout rlTaskTitle,
      @NonNull RecyclerView rvTaskNode, @NonNull ImageView taskLogo, @NonNull TextView tvAmount,
      @NonNull TextView tvCheckTime, @NonNull TextView tvCheckTimeTips,
      @NonNull TextView tvCommonBtn, @NonNull TextView tvDoTime, @NonNull TextView tvDoTimeTips,
      @NonNull TextView tvLiftCount, @NonNull TextView tvLiftCountTips,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskEndTime,
      @NonNull TextView tvTaskPlatform, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvTipsContent, @NonNull ImageView tvVideoLogo) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.line = line;
    this.navigationTaskDetails = navigationTaskDetails;
    this.rlTaskTitle = rlTaskTitle;
    this.rvTaskNode = rvTaskNode;
    this.taskLogo = taskLogo;
    this.tvAmount = tvAmount;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckTimeTips = tvCheckTimeTips;
    this.tvCommonBtn = tvCommonBtn;
    this.tvDoTime = tvDoTime;
    this.tvDoTimeTips = tvDoTimeTips;
    this.tvLiftCount = tvLiftCount;
    this.tvLiftCountTips = tvLiftCountTips;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskPlatform = tvTaskPlatform;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTipsContent = tvTipsContent;
    this.tvVideoLogo = tvVideoLogo;
  }

  /**
   * Returns the inflated top-level view. An activity would pass this to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityPicTextTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicTextTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. With true, LayoutInflater returns
    // the parent instead of the new root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_pic_text_task_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicTextTaskDetailBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one jumps to the error below.
    int id;
    // Every lookup writes its ID into id before searching, so after a break the code below knows
    // which view was missing. The lookups after the first failure are never run.
    missingId: {
      id = R.id.customerService;
      TextView customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.navigation_task_details;
      NavigationView navigationTaskDetails = rootView.findViewById(id);
      if (navigationTaskDetails == null) {
        break missingId;
      }

      id = R.id.rlTaskTitle;
      RelativeLayout rlTaskTitle = rootView.findViewById(id);
      if (rlTaskTitle == null) {
        break missingId;
      }

      id = R.id.rvTaskNode;
      RecyclerView rvTaskNode = rootView.findViewById(id);
      if (rvTaskNode == null) {
        break missingId;
      }

      id = R.id.taskLogo;
      ImageView taskLogo = rootView.findViewById(id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_check_time_tips;
      TextView tvCheckTimeTips = rootView.findViewById(id);
      if (tvCheckTimeTips == null) {
        break missingId;
      }

      id = R.id.tvCommonBtn;
      TextView tvCommonBtn = rootView.findViewById(id);
      if (tvCommonBtn == null) {
        break missingId;
      }

      id = R.id.tv_do_time;
      TextView tvDoTime = rootView.findViewById(id);
      if (tvDoTime == null) {
        break missingId;
      }

      id = R.id.tv_do_time_tips;
      TextView tvDoTimeTips = rootView.findViewById(id);
      if (tvDoTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_lift_count;
      TextView tvLiftCount = rootView.findViewById(id);
      if (tvLiftCount == null) {
        break missingId;
      }

      id = R.id.tv_lift_count_tips;
      TextView tvLiftCountTips = rootView.findViewById(id);
      if (tvLiftCountTips == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskEndTime;
      TextView tvTaskEndTime = rootView.findViewById(id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      id = R.id.tvTaskPlatform;
      TextView tvTaskPlatform = rootView.findViewById(id);
      if (tvTaskPlatform == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_video_logo;
      ImageView tvVideoLogo = rootView.findViewById(id);
      if (tvVideoLogo == null) {
        break missingId;
      }

      // This point is reached only when all twenty lookups found a view. The cast throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new ActivityPicTextTaskDetailBinding((LinearLayout) rootView, customerService, line,
          navigationTaskDetails, rlTaskTitle, rvTaskNode, taskLogo, tvAmount, tvCheckTime,
          tvCheckTimeTips, tvCommonBtn, tvDoTime, tvDoTimeTips, tvLiftCount, tvLiftCountTips,
          tvTaskContent, tvTaskEndTime, tvTaskPlatform, tvTaskTitle, tvTipsContent, tvVideoLogo);
    }
    // getResourceName turns the numeric ID back into its full resource name. For example, if
    // tv_amount is the first view not found, id still holds R.id.tv_amount and the exception
    // message ends in "id/tv_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
