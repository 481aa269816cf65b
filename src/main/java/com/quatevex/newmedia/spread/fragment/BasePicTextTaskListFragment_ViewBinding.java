/*
 * Binds the fragment's refreshLayout and myTaskRecyclerView fields from the inflated view when
 * constructed and clears them on unbind. initView assigns the same two fields again through
 * findView.
 */
package com.quatevex.newmedia.spread.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

public class BasePicTextTaskListFragment_ViewBinding implements Unbinder {
  public BasePicTextTaskListFragment target;

  @UiThread
  public BasePicTextTaskListFragment_ViewBinding(BasePicTextTaskListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.myTaskRecyclerView, "field 'myTaskRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePicTextTaskListFragment target = this.target;
    // A second unbind throws, because the first one has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.myTaskRecyclerView = null;
  }
}
