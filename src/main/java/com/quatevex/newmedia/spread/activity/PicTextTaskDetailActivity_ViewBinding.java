/*
 * Binds the fourteen view fields of PicTextTaskDetailActivity to views found by id under a root
 * view, and clears them in unbind. Each lookup checks the view's type and throws
 * IllegalStateException naming the field when the id is missing or the type does not fit. The
 * layout must therefore hold every one of these ids. Build the binding after the content view
 * exists, and unbind it only once.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

import butterknife.internal.Utils;

public class PicTextTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks a binding that has already been
   * released.
   */
  public PicTextTaskDetailActivity target;

  @UiThread
  public PicTextTaskDetailActivity_ViewBinding(PicTextTaskDetailActivity target) {
    // With the decor view as root, the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicTextTaskDetailActivity_ViewBinding(PicTextTaskDetailActivity target, View source) {
    this.target = target;

    target.navigationTaskDetails = Utils.findRequiredViewAsType(source, R.id.navigation_task_details, "field 'navigationTaskDetails'", NavigationView.class);
    target.taskLogo = Utils.findRequiredViewAsType(source, R.id.taskLogo, "field 'taskLogo'", ImageView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskEndTime = Utils.findRequiredViewAsType(source, R.id.tvTaskEndTime, "field 'tvTaskEndTime'", TextView.class);
    target.tvTaskPlatform = Utils.findRequiredViewAsType(source, R.id.tvTaskPlatform, "field 'tvTaskPlatform'", TextView.class);
    // Several ids use underscores, such as tv_task_content, while the fields are camel case. Only
    // the id matters for the lookup; the quoted string appears only in error messages.
    target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'tvTaskContent'", TextView.class);
    target.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
    target.tvCommonBtn = Utils.findRequiredViewAsType(source, R.id.tvCommonBtn, "field 'tvCommonBtn'", TextView.class);
    target.rvTaskNode = Utils.findRequiredViewAsType(source, R.id.rvTaskNode, "field 'rvTaskNode'", RecyclerView.class);
    target.tvDoTime = Utils.findRequiredViewAsType(source, R.id.tv_do_time, "field 'tvDoTime'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvLiftCount = Utils.findRequiredViewAsType(source, R.id.tv_lift_count, "field 'tvLiftCount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.customerService = Utils.findRequiredViewAsType(source, R.id.customerService, "field 'customerService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the clearing below continue after this.target is set to
    // null.
    PicTextTaskDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fourteen fields the constructor set, so the activity holds no views after
    // unbinding.
    target.navigationTaskDetails = null;
    target.taskLogo = null;
    target.tvTaskTitle = null;
    target.tvTaskEndTime = null;
    target.tvTaskPlatform = null;
    target.tvTaskContent = null;
    target.tvTipsContent = null;
    target.tvCommonBtn = null;
    target.rvTaskNode = null;
    target.tvDoTime = null;
    target.tvCheckTime = null;
    target.tvLiftCount = null;
    target.tvAmount = null;
    target.customerService = null;
  }
}
