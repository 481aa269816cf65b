/*
 * Binds the fragment_talent_task layout. inflate loads it and passes the root to bind, which finds
 * a refresh layout, two TextViews and a RecyclerView, then wraps the two included layouts in their
 * own binding classes. Any absent id stops binding with a NullPointerException naming that id, so
 * bind returns either a complete binding or none. The fields are final and set only by the
 * constructor.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

public final class FragmentTalentTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed TextView, so the views under sp_platform and sp_property must be TextViews or
   * subclasses; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TextView spPlatform;

  @NonNull
  public final TextView spProperty;

  @NonNull
  public final RecyclerView taskHallRecyclerView;

  /**
   * Holds a binding object for the included empty-state layout, not the raw View, so callers go
   * through that binding to reach the included views.
   */
  @NonNull
  public final LayoutEmptyTaskBinding viewEmpty;

  @NonNull
  public final CommonRequestFailureBinding viewError;

  public FragmentTalentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView spPlatform,
      @NonNull TextView spProperty, @NonNull RecyclerView taskHallRecyclerView,
      @NonNull LayoutEmptyTaskBinding viewEmpty, @NonNull CommonRequestFailureBinding viewError) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.spPlatform = spPlatform;
    this.spProperty = spProperty;
    this.taskHallRecyclerView = taskHallRecyclerView;
    this.viewEmpty = viewEmpty;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_talent_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalentTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_platform;
      TextView spPlatform = rootView.findViewById(id);
      if (spPlatform == null) {
        break missingId;
      }

      id = R.id.sp_property;
      TextView spProperty = rootView.findViewById(id);
      if (spProperty == null) {
        break missingId;
      }

      id = R.id.taskHallRecyclerView;
      RecyclerView taskHallRecyclerView = rootView.findViewById(id);
      if (taskHallRecyclerView == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View because only its presence is checked here;
      // LayoutEmptyTaskBinding.bind then receives that view as its root.
      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // viewEmpty is bound before view_error is checked, so if view_error is absent this binding
      // is built and then dropped when the exception is thrown.
      LayoutEmptyTaskBinding binding_viewEmpty = LayoutEmptyTaskBinding.bind(viewEmpty);

      id = R.id.view_error;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      CommonRequestFailureBinding binding_viewError = CommonRequestFailureBinding.bind(viewError);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentTalentTaskBinding((ConstraintLayout) rootView, refreshLayout, spPlatform,
          spProperty, taskHallRecyclerView, binding_viewEmpty, binding_viewError);
    }
    // For the included layouts the reported name is the include's own id, view_empty or
    // view_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
