/*
 * Connects TaskHallFragment's six bound fields to views found by id in the inflated layout, and
 * clears them again later. The constructor runs on the UI thread and uses findRequiredViewAsType,
 * which throws if an id is missing or the view has another type, and names the field in the error.
 * unbind clears the target reference before nulling each field, so a second unbind throws
 * IllegalStateException instead of running again.
 */
package com.quatevex.newmedia.spread.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.SlidingScaleTabLayout;
import com.youth.banner.Banner;

public class TaskHallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind, which marks the bindings as cleared.
   */
  public TaskHallFragment target;

  @UiThread
  public TaskHallFragment_ViewBinding(TaskHallFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageRedDot = Utils.findRequiredViewAsType(source, R.id.tvMessageRedDot, "field 'tvMessageRedDot'", TextView.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingScaleTabLayout.class);
    target.taskViewPager = Utils.findRequiredViewAsType(source, R.id.taskViewPager, "field 'taskViewPager'", ViewPager.class);
    target.tvMyTasks = Utils.findRequiredViewAsType(source, R.id.tvMyTasks, "field 'tvMyTasks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivMessage = null;
    target.tvMessageRedDot = null;
    target.tl_tab = null;
    target.taskViewPager = null;
    target.tvMyTasks = null;
  }
}
