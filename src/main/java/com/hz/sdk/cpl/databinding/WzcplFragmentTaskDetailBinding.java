/*
 * Binds the task-detail screen layout to typed fields, so callers reach its download button, icon,
 * task list, refresh container and text views without repeated lookups. Both inflate overloads end
 * in bind, which looks up each required view by id in a fixed order. The first view that is
 * missing stops the lookups and ends in a NullPointerException naming that id. Every field is
 * final and set once by the constructor, so a binding describes exactly one inflated view tree.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.ui.view.AppDownloadButton;
import com.hz.sdk.cpl.widget.MultipleTextView;
import com.lanvotia.packaar.R;

public final class WzcplFragmentTaskDetailBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefresh, because bind passes the layout root for both arguments.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppDownloadButton adBtnDown;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAlreadyChecked;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvEarnTips;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvNoVirus;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTitleAttention;

  @NonNull
  public final TextView tvTitleTask;

  @NonNull
  public final TextView tvTotalEarn;

  @NonNull
  public final MultipleTextView tvTotalReward;

  /**
   * Only stores references and looks nothing up, so a caller that skips bind must pass views taken
   * from one tree.
   */
  public WzcplFragmentTaskDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppDownloadButton adBtnDown, @NonNull ImageView ivTaskIcon,
      @NonNull RecyclerView recyclerTask, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAlreadyChecked, @NonNull TextView tvAttention,
      @NonNull TextView tvEarnTips, @NonNull TextView tvNoAd, @NonNull TextView tvNoVirus,
      @NonNull TextView tvTaskName, @NonNull TextView tvTitleAttention,
      @NonNull TextView tvTitleTask, @NonNull TextView tvTotalEarn,
      @NonNull MultipleTextView tvTotalReward) {
    this.rootView = rootView;
    this.adBtnDown = adBtnDown;
    this.ivTaskIcon = ivTaskIcon;
    this.recyclerTask = recyclerTask;
    this.swipeRefresh = swipeRefresh;
    this.tvAlreadyChecked = tvAlreadyChecked;
    this.tvAttention = tvAttention;
    this.tvEarnTips = tvEarnTips;
    this.tvNoAd = tvNoAd;
    this.tvNoVirus = tvNoVirus;
    this.tvTaskName = tvTaskName;
    this.tvTitleAttention = tvTitleAttention;
    this.tvTitleTask = tvTitleTask;
    this.tvTotalEarn = tvTotalEarn;
    this.tvTotalReward = tvTotalReward;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplFragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplFragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root,
    // while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.wzcpl_fragment_task_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplFragmentTaskDetailBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup being tried, so a break leaves the block with
    // the id that failed, and the message below can name it.
    int id;
    missingId: {
      id = R.id.ad_btn_down;
      AppDownloadButton adBtnDown = rootView.findViewById(id);
      if (adBtnDown == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      // The root itself is the refresh container and needs no lookup; a root of another type
      // throws ClassCastException here, after the first three lookups have passed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_already_checked;
      TextView tvAlreadyChecked = rootView.findViewById(id);
      if (tvAlreadyChecked == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_earn_tips;
      TextView tvEarnTips = rootView.findViewById(id);
      if (tvEarnTips == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      TextView tvNoAd = rootView.findViewById(id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_no_virus;
      TextView tvNoVirus = rootView.findViewById(id);
      if (tvNoVirus == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_title_attention;
      TextView tvTitleAttention = rootView.findViewById(id);
      if (tvTitleAttention == null) {
        break missingId;
      }

      id = R.id.tv_title_task;
      TextView tvTitleTask = rootView.findViewById(id);
      if (tvTitleTask == null) {
        break missingId;
      }

      id = R.id.tv_total_earn;
      TextView tvTotalEarn = rootView.findViewById(id);
      if (tvTotalEarn == null) {
        break missingId;
      }

      id = R.id.tv_total_reward;
      // findViewById is generic, so the conversion to MultipleTextView happens on assignment and a
      // view of another type with this id throws ClassCastException rather than returning null.
      MultipleTextView tvTotalReward = rootView.findViewById(id);
      if (tvTotalReward == null) {
        break missingId;
      }

      // Reached only after all thirteen id lookups found a view.
      return new WzcplFragmentTaskDetailBinding((SwipeRefreshLayout) rootView, adBtnDown,
          ivTaskIcon, recyclerTask, swipeRefresh, tvAlreadyChecked, tvAttention, tvEarnTips,
          tvNoAd, tvNoVirus, tvTaskName, tvTitleAttention, tvTitleTask, tvTotalEarn, tvTotalReward);
    }
    // getResourceName gives the full name, so a missing tv_attention produces "Missing required
    // view with ID: <package>:id/tv_attention".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
