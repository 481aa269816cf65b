/*
 * Fills PersonalIncomeRecordActivity's four view fields from its layout by resource id and type,
 * and clears them in unbind. Each id must exist with a matching type, or construction throws
 * IllegalStateException.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.flyco.tablayout.CommonTabLayout;
import com.quatevex.newmedia.spread.view.NavigationView;

import butterknife.internal.Utils;

public class PersonalIncomeRecordActivity_ViewBinding implements Unbinder {
  public PersonalIncomeRecordActivity target;

  @UiThread
  public PersonalIncomeRecordActivity_ViewBinding(PersonalIncomeRecordActivity target) {
    // Uses the decor view as the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalIncomeRecordActivity_ViewBinding(PersonalIncomeRecordActivity target,
      View source) {
    this.target = target;

    // The layout id is navigation_money while the field is navigationMoney. The quoted string only
    // feeds the error message.
    target.navigationMoney = Utils.findRequiredViewAsType(source, R.id.navigation_money, "field 'navigationMoney'", NavigationView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.stab = Utils.findRequiredViewAsType(source, R.id.stab, "field 'stab'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalIncomeRecordActivity target = this.target;
    // unbind works once; the cleared target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.navigationMoney = null;
    target.tvMoney = null;
    target.viewPager = null;
    target.stab = null;
  }
}
