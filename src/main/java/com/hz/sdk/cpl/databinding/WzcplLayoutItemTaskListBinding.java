/*
 * Gives typed access to the task-list item layout's download button, app icon, reward and time
 * texts, and app name. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind searches the root's tree for each of six ids in a fixed order. Only when every
 * lookup succeeds does it create the holder; the first failure ends binding with an exception that
 * names the missing id. getRoot returns the RelativeLayout for attaching to a parent or list.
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

import com.hz.sdk.cpl.widget.MultipleTextView;
import com.lanvotia.packaar.R;

public final class WzcplLayoutItemTaskListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView adBtnDown;

  @NonNull
  public final ImageView rivAppIcon;

  @NonNull
  public final MultipleTextView tvAlreadyReward;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRewardInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views as found by bind without re-checking them; callers building an instance
   * directly must pass views from the same tree themselves.
   */
  public WzcplLayoutItemTaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adBtnDown, @NonNull ImageView rivAppIcon,
      @NonNull MultipleTextView tvAlreadyReward, @NonNull TextView tvAppName,
      @NonNull TextView tvRewardInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adBtnDown = adBtnDown;
    this.rivAppIcon = rivAppIcon;
    this.tvAlreadyReward = tvAlreadyReward;
    this.tvAppName = tvAppName;
    this.tvRewardInfo = tvRewardInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; the manual addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutItemTaskListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so when both ad_btn_down and tv_time are absent only
    // ad_btn_down is reported.
    missingId: {
      id = R.id.ad_btn_down;
      TextView adBtnDown = rootView.findViewById(id);
      if (adBtnDown == null) {
        break missingId;
      }

      id = R.id.riv_app_icon;
      ImageView rivAppIcon = rootView.findViewById(id);
      if (rivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_already_reward;
      // The generic findViewById casts to MultipleTextView on assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-view error.
      MultipleTextView tvAlreadyReward = rootView.findViewById(id);
      if (tvAlreadyReward == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_reward_info;
      TextView tvRewardInfo = rootView.findViewById(id);
      if (tvRewardInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six views are non-null; the root is cast to RelativeLayout without a
      // check.
      return new WzcplLayoutItemTaskListBinding((RelativeLayout) rootView, adBtnDown, rivAppIcon,
          tvAlreadyReward, tvAppName, tvRewardInfo, tvTime);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
