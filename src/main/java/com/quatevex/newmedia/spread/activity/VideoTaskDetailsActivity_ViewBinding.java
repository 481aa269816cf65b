package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

import e.c.f_2;

public class VideoTaskDetailsActivity_ViewBinding implements Unbinder {
  public VideoTaskDetailsActivity target;

  @UiThread
  public VideoTaskDetailsActivity_ViewBinding(VideoTaskDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTaskDetailsActivity_ViewBinding(VideoTaskDetailsActivity target, View source) {
    this.target = target;

    target.navigationTaskDetails = f_2.f(source, R.id.navigation_task_details, "field 'navigationTaskDetails'", NavigationView.class);
    target.taskLogo = f_2.f(source, R.id.taskLogo, "field 'taskLogo'", ImageView.class);
    target.tvTaskTitle = f_2.f(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskEndTime = f_2.f(source, R.id.tvTaskEndTime, "field 'tvTaskEndTime'", TextView.class);
    target.tvTaskPlatform = f_2.f(source, R.id.tvTaskPlatform, "field 'tvTaskPlatform'", TextView.class);
    target.rlTaskTitle = f_2.f(source, R.id.rlTaskTitle, "field 'rlTaskTitle'", RelativeLayout.class);
    target.tvTaskDescription = f_2.f(source, R.id.tvTaskDescription, "field 'tvTaskDescription'", WebView.class);
    // line is declared as a plain View, so this lookup takes no class argument.
    target.line = f_2.e(source, R.id.line, "field 'line'");
    target.customerService = f_2.f(source, R.id.customerService, "field 'customerService'", TextView.class);
    target.tvCommonBtn = f_2.f(source, R.id.tvCommonBtn, "field 'tvCommonBtn'", TextView.class);
    target.rlTaskCommonBtn = f_2.f(source, R.id.rlTaskCommonBtn, "field 'rlTaskCommonBtn'", RelativeLayout.class);
    target.llInvite = f_2.f(source, R.id.llInvite, "field 'llInvite'", RelativeLayout.class);
    target.taskTopRecyclerView = f_2.f(source, R.id.taskTopRecyclerView, "field 'taskTopRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTaskDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity keeps no view references after unbind.
    target.navigationTaskDetails = null;
    target.taskLogo = null;
    target.tvTaskTitle = null;
    target.tvTaskEndTime = null;
    target.tvTaskPlatform = null;
    target.rlTaskTitle = null;
    target.tvTaskDescription = null;
    target.line = null;
    target.customerService = null;
    target.tvCommonBtn = null;
    target.rlTaskCommonBtn = null;
    target.llInvite = null;
    target.taskTopRecyclerView = null;
  }
}
