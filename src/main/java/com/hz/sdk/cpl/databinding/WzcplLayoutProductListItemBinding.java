/*
 * Binds the product list item layout: download button, tag container and tag list, app icon, name,
 * brief text, reward texts, and total reward. inflate builds the tree from the layout resource and
 * hands its root to bind. bind walks nine ids in a fixed order and creates the holder only after
 * every view is found, so all fields of an instance from bind are non-null. The first absent view
 * ends binding with an exception naming its id. getRoot returns the top RelativeLayout.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.ui.view.TagListView;
import com.hz.sdk.cpl.widget.MultipleTextView;
import com.lanvotia.packaar.R;

public final class WzcplLayoutProductListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView adBtnDown;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TagListView rcvTags;

  @NonNull
  public final ImageView rivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvRewardsYuan;

  @NonNull
  public final MultipleTextView tvTotalReward;

  /**
   * Stores the ten views as passed and validates nothing; checking for presence and type happens
   * only in bind.
   */
  public WzcplLayoutProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adBtnDown, @NonNull LinearLayout llTags, @NonNull TagListView rcvTags,
      @NonNull ImageView rivAppIcon, @NonNull TextView tvAppName, @NonNull TextView tvBrief,
      @NonNull TextView tvRewards, @NonNull TextView tvRewardsYuan,
      @NonNull MultipleTextView tvTotalReward) {
    this.rootView = rootView;
    this.adBtnDown = adBtnDown;
    this.llTags = llTags;
    this.rcvTags = rcvTags;
    this.rivAppIcon = rivAppIcon;
    this.tvAppName = tvAppName;
    this.tvBrief = tvBrief;
    this.tvRewards = tvRewards;
    this.tvRewardsYuan = tvRewardsYuan;
    this.tvTotalReward = tvTotalReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. A given parent only shapes layout params, and
    // attachment is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutProductListItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup. For example, if the first six views exist but
    // tv_rewards_yuan does not, the break leaves id as R.id.tv_rewards_yuan, and that name goes
    // into the message.
    missingId: {
      id = R.id.ad_btn_down;
      TextView adBtnDown = rootView.findViewById(id);
      if (adBtnDown == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rcv_tags;
      // The lookup casts to TagListView on assignment, so a view of another class under rcv_tags
      // throws ClassCastException rather than the missing-view error.
      TagListView rcvTags = rootView.findViewById(id);
      if (rcvTags == null) {
        break missingId;
      }

      id = R.id.riv_app_icon;
      ImageView rivAppIcon = rootView.findViewById(id);
      if (rivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = rootView.findViewById(id);
      if (tvRewards == null) {
        break missingId;
      }

      // The lookup runs only after tv_rewards succeeds; each check depends on all earlier ones
      // passing.
      id = R.id.tv_rewards_yuan;
      TextView tvRewardsYuan = rootView.findViewById(id);
      if (tvRewardsYuan == null) {
        break missingId;
      }

      id = R.id.tv_total_reward;
      MultipleTextView tvTotalReward = rootView.findViewById(id);
      if (tvTotalReward == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root is cast to RelativeLayout
      // without a check.
      return new WzcplLayoutProductListItemBinding((RelativeLayout) rootView, adBtnDown, llTags,
          rcvTags, rivAppIcon, tvAppName, tvBrief, tvRewards, tvRewardsYuan, tvTotalReward);
    }
    // getResourceName can throw Resources.NotFoundException if the id cannot be resolved, and that
    // would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
