/*
 * Binds MyPicTextFragment's stab and mViewPager fields to views in source by id, and
 * Utils.findRequiredViewAsType checks that each view exists and has the expected type. unbind
 * nulls both fields and the target.
 */
package com.quatevex.newmedia.spread.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.flyco.tablayout.CommonTabLayout;

import butterknife.internal.Utils;

public class MyPicTextFragment_ViewBinding implements Unbinder {
  public MyPicTextFragment target;

  @UiThread
  public MyPicTextFragment_ViewBinding(MyPicTextFragment target, View source) {
    this.target = target;

    target.stab = Utils.findRequiredViewAsType(source, R.id.stab, "field 'stab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPicTextFragment target = this.target;
    // The target is cleared on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stab = null;
    target.mViewPager = null;
  }
}
