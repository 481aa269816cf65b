/*
 * ButterKnife binding that looks up MyTaskActivity's two tabs, back button and pager by id and
 * assigns them to its public fields; unbind clears them again. The one-argument constructor
 * searches the activity's window decor view, so the layout must already be set.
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

public class MyTaskActivity_ViewBinding implements Unbinder {
  public MyTaskActivity target;

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, naming the
    // field in the message.
    target.tvTaskVideo = Utils.findRequiredViewAsType(source, R.id.tv_task_video, "field 'tvTaskVideo'", TextView.class);
    target.tvTaskPicText = Utils.findRequiredViewAsType(source, R.id.tv_task_pic_text, "field 'tvTaskPicText'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskVideo = null;
    target.tvTaskPicText = null;
    target.mIvBack = null;
    target.mViewPager = null;
  }
}
