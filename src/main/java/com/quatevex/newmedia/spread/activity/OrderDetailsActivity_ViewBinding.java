/*
 * Connects the order-detail screen's view fields to the views of its layout and releases them
 * again. A constructor looks up each view by resource id under a root view, checks its type, and
 * stores it in the matching public field of the activity. unbind sets those same fields back to
 * null. The binding needs the activity's content view in place before it is built, and unbind may
 * run only once per binding.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.MarqueeTextView;

import butterknife.internal.Utils;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; unbind clears it, and that is what makes a second
   * unbind call fail.
   */
  public OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searching from the window's decor view covers the whole activity window, including the
    // content set from the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent under source or the view is not of the given class. So every id here must
    // exist in the layout with a compatible type, or binding stops at the first failure.
    target.ivDialogBack = Utils.findRequiredViewAsType(source, R.id.ivDialogBack, "field 'ivDialogBack'", ImageView.class);
    // This field is filled as a TextView, so the view with this id must be a TextView or a
    // subclass, whatever the field name suggests.
    target.ivOrderDel = Utils.findRequiredViewAsType(source, R.id.ivOrderDel, "field 'ivOrderDel'", TextView.class);
    target.rlOrderTitle = Utils.findRequiredViewAsType(source, R.id.rlOrderTitle, "field 'rlOrderTitle'", RelativeLayout.class);
    // The layout's view with this id must be a MarqueeTextView or a subclass.
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tvExpire, "field 'tvExpire'", MarqueeTextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.rlMarquee = Utils.findRequiredViewAsType(source, R.id.rlMarquee, "field 'rlMarquee'", RelativeLayout.class);
    target.tvVideoData = Utils.findRequiredViewAsType(source, R.id.tvVideoData, "field 'tvVideoData'", TextView.class);
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.videoImg, "field 'videoImg'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.videoStatusTitle = Utils.findRequiredViewAsType(source, R.id.videoStatusTitle, "field 'videoStatusTitle'", TextView.class);
    target.dianzanshu = Utils.findRequiredViewAsType(source, R.id.dianzanshu, "field 'dianzanshu'", TextView.class);
    target.tvPlayshu = Utils.findRequiredViewAsType(source, R.id.tvPlayshu, "field 'tvPlayshu'", TextView.class);
    target.tvEstimateshouyi = Utils.findRequiredViewAsType(source, R.id.tvEstimateshouyi, "field 'tvEstimateshouyi'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.releaseAccount = Utils.findRequiredViewAsType(source, R.id.releaseAccount, "field 'releaseAccount'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.releaseTime, "field 'releaseTime'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.tvCompleteOrder = Utils.findRequiredViewAsType(source, R.id.tvCompleteOrder, "field 'tvCompleteOrder'", TextView.class);
    target.tvExpediting = Utils.findRequiredViewAsType(source, R.id.tvExpediting, "field 'tvExpediting'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.target lets the method keep writing the activity's
    // fields after the binding has let go of it.
    OrderDetailsActivity target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the same fields the constructor filled stops the activity from keeping its old views
    // alive. Code that touches these fields after unbind gets a NullPointerException.
    target.ivDialogBack = null;
    target.ivOrderDel = null;
    target.rlOrderTitle = null;
    target.tvExpire = null;
    target.ivDel = null;
    target.rlMarquee = null;
    target.tvVideoData = null;
    target.videoImg = null;
    target.videoTitle = null;
    target.videoStatusTitle = null;
    target.dianzanshu = null;
    target.tvPlayshu = null;
    target.tvEstimateshouyi = null;
    target.orderNo = null;
    target.releaseAccount = null;
    target.tvVideoTitle = null;
    target.releaseTime = null;
    target.orderStatus = null;
    target.tvCompleteOrder = null;
    target.tvExpediting = null;
    target.countdownView = null;
    target.tvUpdateTime = null;
  }
}
