/*
 * Finds four views of a MyTeamIncomeActivity under a root view by resource id and stores each one
 * in the matching field; unbind sets them back to null. The one-argument constructor uses the
 * window's decor view as the root. A lookup fails if its id is missing or the view has the wrong
 * class, and a second unbind throws.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

import butterknife.internal.Utils;

public class MyTeamIncomeActivity_ViewBinding implements Unbinder {
  public MyTeamIncomeActivity target;

  @UiThread
  public MyTeamIncomeActivity_ViewBinding(MyTeamIncomeActivity target) {
    // The activity's layout must already be set, or its views cannot be found under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamIncomeActivity_ViewBinding(MyTeamIncomeActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error message that is raised when this id is absent.
    target.navigationMoney = Utils.findRequiredViewAsType(source, R.id.navigation_money, "field 'navigationMoney'", NavigationView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.incomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.incomeRecyclerView, "field 'incomeRecyclerView'", RecyclerView.class);
    target.rlUserContribution = Utils.findRequiredViewAsType(source, R.id.rlUserContribution, "field 'rlUserContribution'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamIncomeActivity target = this.target;
    // Clearing target just below marks the binding as spent, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationMoney = null;
    target.tvMoney = null;
    target.incomeRecyclerView = null;
    target.rlUserContribution = null;
  }
}
