/*
 * Connects VideoTaskDetailsActivity's view fields to views in a layout and later releases them.
 * The one-argument constructor uses the activity window's decor view as the search root and hands
 * off to the two-argument one. That constructor looks up each id and stores the cast view in the
 * matching public field. unbind works once: it clears the target reference first, then nulls every
 * field, and a second call throws IllegalStateException.
 */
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

import butterknife.internal.Utils;

public class VideoTaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind; null marks the bindings as cleared.
   */
  public VideoTaskDetailsActivity target;

  @UiThread
  public VideoTaskDetailsActivity_ViewBinding(VideoTaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTaskDetailsActivity_ViewBinding(VideoTaskDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and names the field in the message. A layout change therefore fails at bind time
    // rather than as a later null.
    target.navigationTaskDetails = Utils.findRequiredViewAsType(source, R.id.navigation_task_details, "field 'navigationTaskDetails'", NavigationView.class);
    target.taskLogo = Utils.findRequiredViewAsType(source, R.id.taskLogo, "field 'taskLogo'", ImageView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskEndTime = Utils.findRequiredViewAsType(source, R.id.tvTaskEndTime, "field 'tvTaskEndTime'", TextView.class);
    target.tvTaskPlatform = Utils.findRequiredViewAsType(source, R.id.tvTaskPlatform, "field 'tvTaskPlatform'", TextView.class);
    target.rlTaskTitle = Utils.findRequiredViewAsType(source, R.id.rlTaskTitle, "field 'rlTaskTitle'", RelativeLayout.class);
    target.tvTaskDescription = Utils.findRequiredViewAsType(source, R.id.tvTaskDescription, "field 'tvTaskDescription'", WebView.class);
    // line is declared as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.customerService = Utils.findRequiredViewAsType(source, R.id.customerService, "field 'customerService'", TextView.class);
    target.tvCommonBtn = Utils.findRequiredViewAsType(source, R.id.tvCommonBtn, "field 'tvCommonBtn'", TextView.class);
    target.rlTaskCommonBtn = Utils.findRequiredViewAsType(source, R.id.rlTaskCommonBtn, "field 'rlTaskCommonBtn'", RelativeLayout.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.llInvite, "field 'llInvite'", RelativeLayout.class);
    target.taskTopRecyclerView = Utils.findRequiredViewAsType(source, R.id.taskTopRecyclerView, "field 'taskTopRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field marks the binding as cleared while the fields
    // below are still released.
    VideoTaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
