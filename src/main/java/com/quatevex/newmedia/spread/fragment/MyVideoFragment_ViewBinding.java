/*
 * ButterKnife binding for MyVideoFragment: the constructor finds the tab strip and ViewPager2 in
 * the fragment's inflated view and stores them in its public fields. unbind sets those fields back
 * to null.
 */
package com.quatevex.newmedia.spread.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatevex.newmedia.spread.R;
import com.flyco.tablayout.CommonTabLayout;

public class MyVideoFragment_ViewBinding implements Unbinder {
  public MyVideoFragment target;

  @UiThread
  public MyVideoFragment_ViewBinding(MyVideoFragment target, View source) {
    this.target = target;

    // Either lookup throws if the layout lacks the id or the view found has a different type.
    target.stab = Utils.findRequiredViewAsType(source, R.id.stab, "field 'stab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stab = null;
    target.mViewPager = null;
  }
}
