/*
 * Finds nine views of a MyAccountListActivity under a root view by resource id and stores each one
 * in the matching field of the activity; unbind later sets those fields back to null. The
 * one-argument constructor uses the window's decor view as the root, so the activity's layout must
 * already be set when it runs. Each lookup goes through Utils.findRequiredViewAsType and fails if
 * its id is missing or the view has the wrong class. A binding can be unbound only once.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

import butterknife.internal.Utils;

public class MyAccountListActivity_ViewBinding implements Unbinder {
  public MyAccountListActivity target;

  @UiThread
  public MyAccountListActivity_ViewBinding(MyAccountListActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountListActivity_ViewBinding(MyAccountListActivity target, View source) {
    // The activity is kept so that unbind knows whose fields to clear.
    this.target = target;

    // The quoted field name goes into the error message that is raised when this id is absent from
    // the tree.
    target.navigationTaskDetails = Utils.findRequiredViewAsType(source, R.id.navigation_task_details, "field 'navigationTaskDetails'", NavigationView.class);
    target.accountRecyclerView = Utils.findRequiredViewAsType(source, R.id.accountRecyclerView, "field 'accountRecyclerView'", RecyclerView.class);
    target.tvAddAccount = Utils.findRequiredViewAsType(source, R.id.tvAddAccount, "field 'tvAddAccount'", TextView.class);
    target.douyin = Utils.findRequiredViewAsType(source, R.id.douyin, "field 'douyin'", TextView.class);
    target.tvDouyinBg = Utils.findRequiredViewAsType(source, R.id.tvDouyinBg, "field 'tvDouyinBg'", TextView.class);
    target.tvKuaishouBg = Utils.findRequiredViewAsType(source, R.id.tvKuaishouBg, "field 'tvKuaishouBg'", TextView.class);
    target.kuaishou = Utils.findRequiredViewAsType(source, R.id.kuaishou, "field 'kuaishou'", TextView.class);
    target.redBook = Utils.findRequiredViewAsType(source, R.id.redBook, "field 'redBook'", TextView.class);
    target.tvRedBookBg = Utils.findRequiredViewAsType(source, R.id.tvRedBookBg, "field 'tvRedBookBg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountListActivity target = this.target;
    // A second unbind call ends here with an exception rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding counts as spent even though the
    // activity's views stay alive.
    this.target = null;

    target.navigationTaskDetails = null;
    target.accountRecyclerView = null;
    target.tvAddAccount = null;
    target.douyin = null;
    target.tvDouyinBg = null;
    target.tvKuaishouBg = null;
    target.kuaishou = null;
    target.redBook = null;
    target.tvRedBookBg = null;
  }
}
