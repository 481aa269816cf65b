/*
 * Connects each @BindView field of TaskDetailsListActivity to its view and clears them again; this
 * is the lookup ButterKnife.bind performs for that activity. The constructor finds every id in a
 * root view and assigns the typed result, and unbind nulls the same fields and can run only once
 * per binding.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;
import com.flyco.tablayout.SlidingTabLayout;

public class TaskDetailsListActivity_ViewBinding implements Unbinder {
  public TaskDetailsListActivity target;

  @UiThread
  public TaskDetailsListActivity_ViewBinding(TaskDetailsListActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsListActivity_ViewBinding(TaskDetailsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the field name in its message when an id is missing or has
    // the wrong type, so the layout must contain all seventeen views.
    target.navigationTaskDetails = Utils.findRequiredViewAsType(source, R.id.navigation_task_details, "field 'navigationTaskDetails'", NavigationView.class);
    target.taskLogo = Utils.findRequiredViewAsType(source, R.id.taskLogo, "field 'taskLogo'", ImageView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskEndTime = Utils.findRequiredViewAsType(source, R.id.tvTaskEndTime, "field 'tvTaskEndTime'", TextView.class);
    target.tvTaskPlatform = Utils.findRequiredViewAsType(source, R.id.tvTaskPlatform, "field 'tvTaskPlatform'", TextView.class);
    target.rlTaskTitle = Utils.findRequiredViewAsType(source, R.id.rlTaskTitle, "field 'rlTaskTitle'", RelativeLayout.class);
    target.tabTaskList = Utils.findRequiredViewAsType(source, R.id.tabTaskList, "field 'tabTaskList'", SlidingTabLayout.class);
    target.taskListViewPager = Utils.findRequiredViewAsType(source, R.id.taskListViewPager, "field 'taskListViewPager'", ViewPager.class);
    target.loadAgain = Utils.findRequiredViewAsType(source, R.id.load_again, "field 'loadAgain'", TextView.class);
    target.requestFailureData = Utils.findRequiredViewAsType(source, R.id.request_failure_data, "field 'requestFailureData'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    // line is kept as a plain View, so only its presence is checked and no cast is done.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.customerService = Utils.findRequiredViewAsType(source, R.id.customerService, "field 'customerService'", TextView.class);
    target.rlTaskCommonBtn = Utils.findRequiredViewAsType(source, R.id.rlTaskCommonBtn, "field 'rlTaskCommonBtn'", RelativeLayout.class);
    target.tvCommonBtn = Utils.findRequiredViewAsType(source, R.id.tvCommonBtn, "field 'tvCommonBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the activity no longer refers to its views.
    target.navigationTaskDetails = null;
    target.taskLogo = null;
    target.tvTaskTitle = null;
    target.tvTaskEndTime = null;
    target.tvTaskPlatform = null;
    target.rlTaskTitle = null;
    target.tabTaskList = null;
    target.taskListViewPager = null;
    target.loadAgain = null;
    target.requestFailureData = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noData = null;
    target.line = null;
    target.customerService = null;
    target.rlTaskCommonBtn = null;
    target.tvCommonBtn = null;
  }
}
