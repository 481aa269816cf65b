/*
 * Connects the fragment_new_hand_task layout to typed fields. inflate loads the layout and hands
 * its root to bind, which looks up the RecyclerView and the SmartRefreshLayout by id and returns a
 * binding only if both are found. The three fields are final and set once by the constructor.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

public final class FragmentNewHandTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newHandRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentNewHandTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newHandRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.newHandRecyclerView = newHandRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHandTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHandTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_hand_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHandTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, and the first one that returns null ends the block with id still
    // set to that view's id. Only the first absent view is reported.
    missingId: {
      id = R.id.newHandRecyclerView;
      RecyclerView newHandRecyclerView = rootView.findViewById(id);
      if (newHandRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentNewHandTaskBinding((ConstraintLayout) rootView, newHandRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
