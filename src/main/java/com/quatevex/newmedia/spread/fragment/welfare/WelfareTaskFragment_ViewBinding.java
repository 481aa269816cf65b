/*
 * Binds the single WebView from the welfare task layout into the fragment's welfareWebView field,
 * and clears that field again on unbind. The lookup fails at bind time if the view is absent or is
 * not a WebView.
 */
package com.quatevex.newmedia.spread.fragment.welfare;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;

import butterknife.internal.Utils;

public class WelfareTaskFragment_ViewBinding implements Unbinder {
  public WelfareTaskFragment target;

  @UiThread
  public WelfareTaskFragment_ViewBinding(WelfareTaskFragment target, View source) {
    this.target = target;

    target.welfareWebView = Utils.findRequiredViewAsType(source, R.id.welfareWebView, "field 'welfareWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareTaskFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welfareWebView = null;
  }
}
