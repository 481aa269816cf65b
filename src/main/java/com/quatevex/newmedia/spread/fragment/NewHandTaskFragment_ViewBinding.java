/*
 * ButterKnife binding for NewHandTaskFragment: the constructor finds the refresh layout and the
 * RecyclerView in the inflated view and assigns them to the fragment's public fields, and unbind
 * clears both. Only these two views are bound here; the fragment finds its other views itself in
 * initView.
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

public class NewHandTaskFragment_ViewBinding implements Unbinder {
  public NewHandTaskFragment target;

  @UiThread
  public NewHandTaskFragment_ViewBinding(NewHandTaskFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the required type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.newHandRecyclerView = Utils.findRequiredViewAsType(source, R.id.newHandRecyclerView, "field 'newHandRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHandTaskFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.newHandRecyclerView = null;
  }
}
