/*
 * Holds typed references to the views of layout R.layout.activity_order_details, a RelativeLayout
 * root with twenty-five required children. Inflation goes through the three-argument inflate,
 * which builds the tree and hands it to bind. bind searches the children in declaration order,
 * stops at the first absent one and reports it as a NullPointerException naming that resource.
 * Only when all twenty-five are found does it cast the root and call the constructor, so a
 * returned instance never holds a null field. The fields are final and public, and callers read
 * them directly.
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
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.MarqueeTextView;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A CountdownView from the cn.iwgang.countdownview library; bind requires the view at this id to
   * be that class.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView dianzanshu;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDialogBack;

  /**
   * Held as a TextView even though the name starts with iv. bind looks it up with the same type,
   * so the layout must put a TextView at ivOrderDel.
   */
  @NonNull
  public final TextView ivOrderDel;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  /**
   * A LinearLayout container, as is showPassTips below.
   */
  @NonNull
  public final LinearLayout payCount;

  @NonNull
  public final TextView releaseAccount;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final RelativeLayout rlMarquee;

  @NonNull
  public final RelativeLayout rlOrderTitle;

  @NonNull
  public final LinearLayout showPassTips;

  @NonNull
  public final TextView tvCompleteOrder;

  @NonNull
  public final TextView tvEstimateshouyi;

  @NonNull
  public final TextView tvExpediting;

  /**
   * Typed as the project's MarqueeTextView rather than a plain TextView. The view at tvExpire must
   * be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvExpire;

  @NonNull
  public final TextView tvPlayshu;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvVideoData;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoStatusTitle;

  @NonNull
  public final TextView videoTitle;

  /**
   * Differs from videoTitle above by one letter; the two are separate required TextViews with
   * their own ids.
   */
  @NonNull
  public final TextView videoTitles;

  /**
   * Arguments are assigned to fields by position, and most are TextViews. Swapping two adjacent
   * TextView arguments would still compile while wiring views to the wrong fields; bind passes
   * them in declaration order.
   */
  public ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countdownView, @NonNull TextView dianzanshu,
      @NonNull ImageView ivDel, @NonNull ImageView ivDialogBack, @NonNull TextView ivOrderDel,
      @NonNull TextView orderNo, @NonNull TextView orderStatus,
      @NonNull LinearLayout payCount, @NonNull TextView releaseAccount,
      @NonNull TextView releaseTime, @NonNull RelativeLayout rlMarquee,
      @NonNull RelativeLayout rlOrderTitle, @NonNull LinearLayout showPassTips,
      @NonNull TextView tvCompleteOrder, @NonNull TextView tvEstimateshouyi,
      @NonNull TextView tvExpediting, @NonNull MarqueeTextView tvExpire,
      @NonNull TextView tvPlayshu, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvVideoData, @NonNull TextView tvVideoTitle,
      @NonNull ImageView videoImg, @NonNull TextView videoStatusTitle,
      @NonNull TextView videoTitle, @NonNull TextView videoTitles) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.dianzanshu = dianzanshu;
    this.ivDel = ivDel;
    this.ivDialogBack = ivDialogBack;
    this.ivOrderDel = ivOrderDel;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.payCount = payCount;
    this.releaseAccount = releaseAccount;
    this.releaseTime = releaseTime;
    this.rlMarquee = rlMarquee;
    this.rlOrderTitle = rlOrderTitle;
    this.showPassTips = showPassTips;
    this.tvCompleteOrder = tvCompleteOrder;
    this.tvEstimateshouyi = tvEstimateshouyi;
    this.tvExpediting = tvExpediting;
    this.tvExpire = tvExpire;
    this.tvPlayshu = tvPlayshu;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVideoData = tvVideoData;
    this.tvVideoTitle = tvVideoTitle;
    this.videoImg = videoImg;
    this.videoStatusTitle = videoStatusTitle;
    this.videoTitle = videoTitle;
    this.videoTitles = videoTitles;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View type that ViewBinding declares, so callers
   * can pass it straight to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null, the root RelativeLayout gets no LayoutParams from its XML layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching on its own. Passing true would make inflate return
    // parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in declaration order, which fixes which id is reported when several are
      // missing: if both dianzanshu and videoTitles are absent, only dianzanshu is named.
      id = R.id.countdownView;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.dianzanshu;
      TextView dianzanshu = rootView.findViewById(id);
      if (dianzanshu == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivDialogBack;
      ImageView ivDialogBack = rootView.findViewById(id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.ivOrderDel;
      // Found as a TextView; a layout placing an ImageView at ivOrderDel throws ClassCastException
      // on this assignment rather than the missing-view exception.
      TextView ivOrderDel = rootView.findViewById(id);
      if (ivOrderDel == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payCount;
      LinearLayout payCount = rootView.findViewById(id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.releaseAccount;
      TextView releaseAccount = rootView.findViewById(id);
      if (releaseAccount == null) {
        break missingId;
      }

      id = R.id.releaseTime;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.rlMarquee;
      RelativeLayout rlMarquee = rootView.findViewById(id);
      if (rlMarquee == null) {
        break missingId;
      }

      id = R.id.rlOrderTitle;
      RelativeLayout rlOrderTitle = rootView.findViewById(id);
      if (rlOrderTitle == null) {
        break missingId;
      }

      id = R.id.showPassTips;
      LinearLayout showPassTips = rootView.findViewById(id);
      if (showPassTips == null) {
        break missingId;
      }

      id = R.id.tvCompleteOrder;
      TextView tvCompleteOrder = rootView.findViewById(id);
      if (tvCompleteOrder == null) {
        break missingId;
      }

      id = R.id.tvEstimateshouyi;
      TextView tvEstimateshouyi = rootView.findViewById(id);
      if (tvEstimateshouyi == null) {
        break missingId;
      }

      id = R.id.tvExpediting;
      TextView tvExpediting = rootView.findViewById(id);
      if (tvExpediting == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      // If tvExpire, the seventeenth lookup, fails, the sixteen views already found are dropped
      // and the last eight are never searched.
      MarqueeTextView tvExpire = rootView.findViewById(id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvPlayshu;
      TextView tvPlayshu = rootView.findViewById(id);
      if (tvPlayshu == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvVideoData;
      TextView tvVideoData = rootView.findViewById(id);
      if (tvVideoData == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoStatusTitle;
      TextView videoStatusTitle = rootView.findViewById(id);
      if (videoStatusTitle == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoTitles;
      TextView videoTitles = rootView.findViewById(id);
      if (videoTitles == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, countdownView, dianzanshu,
          ivDel, ivDialogBack, ivOrderDel, orderNo, orderStatus, payCount, releaseAccount,
          releaseTime, rlMarquee, rlOrderTitle, showPassTips, tvCompleteOrder, tvEstimateshouyi,
          tvExpediting, tvExpire, tvPlayshu, tvUpdateTime, tvVideoData, tvVideoTitle, videoImg,
          videoStatusTitle, videoTitle, videoTitles);
    }
    // getResourceName yields the full package:type/entry form of the id held at the break, so the
    // message points to the layout entry that must be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
