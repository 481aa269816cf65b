/*
 * Binds the refresh layout and the order RecyclerView into BaseOrderFragment at construction and
 * nulls both on unbind. Each lookup fails immediately if the id is missing or the view has a
 * different type. BaseOrderFragment.initView later reassigns both fields through findView.
 */
package com.quatevex.newmedia.spread.orderfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

import butterknife.internal.Utils;

public class BaseOrderFragment_ViewBinding implements Unbinder {
  public BaseOrderFragment target;

  @UiThread
  public BaseOrderFragment_ViewBinding(BaseOrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.orderRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.orderRecyclerViewList, "field 'orderRecyclerViewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.orderRecyclerViewList = null;
  }
}
