/*
 * Fills the fragment's six view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each id in the source view and fails when a view is missing or of the
 * wrong type; unbind nulls the same fields and may be called only once.
 */
package com.quatevex.newmedia.spread.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

import butterknife.internal.Utils;

public class TalentTaskFragment_ViewBinding implements Unbinder {
  public TalentTaskFragment target;

  @UiThread
  public TalentTaskFragment_ViewBinding(TalentTaskFragment target, View source) {
    this.target = target;

    // Typed lookups cast to the field's class, while the two plain views below need no cast.
    target.spProperty = Utils.findRequiredViewAsType(source, R.id.sp_property, "field 'spProperty'", TextView.class);
    target.spPlatform = Utils.findRequiredViewAsType(source, R.id.sp_platform, "field 'spPlatform'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.taskHallRecyclerView = Utils.findRequiredViewAsType(source, R.id.taskHallRecyclerView, "field 'taskHallRecyclerView'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.requestFailureData = Utils.findRequiredView(source, R.id.view_error, "field 'requestFailureData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentTaskFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spProperty = null;
    target.spPlatform = null;
    target.refreshLayout = null;
    target.taskHallRecyclerView = null;
    target.viewEmpty = null;
    target.requestFailureData = null;
  }
}
