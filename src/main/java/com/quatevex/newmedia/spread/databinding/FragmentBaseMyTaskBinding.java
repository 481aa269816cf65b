/*
 * Binds the base my-task fragment layout: a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. The inflate overloads create the tree and call bind. bind resolves the list
 * first and the refresh layout second, then builds the immutable binding. getRoot returns the
 * LinearLayout the fragment returns as its view.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

public final class FragmentBaseMyTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView myTaskRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBaseMyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myTaskRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.myTaskRecyclerView = myTaskRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is the inflated layout itself. The later
    // addView runs only when attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id records the view being searched for. If myTaskRecyclerView is
    // missing, id still names it when control leaves the block, and refreshLayout is never looked
    // up.
    missingId: {
      id = R.id.myTaskRecyclerView;
      RecyclerView myTaskRecyclerView = rootView.findViewById(id);
      if (myTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentBaseMyTaskBinding((LinearLayout) rootView, myTaskRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view's resource name through an unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
