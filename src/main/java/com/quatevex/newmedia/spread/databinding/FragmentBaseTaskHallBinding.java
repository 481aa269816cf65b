/*
 * Binds the base task-hall fragment layout. It holds a refresh layout, a task RecyclerView, and
 * two included sub-layouts, one for an empty state and one for a failed request. The sub-layouts
 * are exposed as their own binding objects rather than as plain views. bind resolves the direct
 * children in order. Each included root is passed to its own binding's bind as soon as it is
 * found. The inflate overloads feed the inflated tree into bind, and getRoot returns the
 * LinearLayout at the top.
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

public final class FragmentBaseTaskHallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taskHallRecyclerView;

  @NonNull
  public final LayoutEmptyTaskBinding viewEmpty;

  @NonNull
  public final CommonRequestFailureBinding viewError;

  public FragmentBaseTaskHallBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView taskHallRecyclerView,
      @NonNull LayoutEmptyTaskBinding viewEmpty, @NonNull CommonRequestFailureBinding viewError) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.taskHallRecyclerView = taskHallRecyclerView;
    this.viewEmpty = viewEmpty;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTaskHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTaskHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is a separate addView step, so bind gets the layout root. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_task_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTaskHallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break out of the block reports the first view
    // that could not be found.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.taskHallRecyclerView;
      RecyclerView taskHallRecyclerView = rootView.findViewById(id);
      if (taskHallRecyclerView == null) {
        break missingId;
      }

      // The included empty-state layout is found by its include id. Its own views are then
      // resolved by LayoutEmptyTaskBinding.bind.
      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind is not caught here and passes straight to the
      // caller. It also stops the view_error lookup from running.
      LayoutEmptyTaskBinding binding_viewEmpty = LayoutEmptyTaskBinding.bind(viewEmpty);

      id = R.id.view_error;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // Same pattern as the empty view: the found root is turned into its binding before the
      // constructor is called.
      CommonRequestFailureBinding binding_viewError = CommonRequestFailureBinding.bind(viewError);

      // The cast requires a LinearLayout root. The two nested bindings are stored in place of
      // their raw root views.
      return new FragmentBaseTaskHallBinding((LinearLayout) rootView, refreshLayout,
          taskHallRecyclerView, binding_viewEmpty, binding_viewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
