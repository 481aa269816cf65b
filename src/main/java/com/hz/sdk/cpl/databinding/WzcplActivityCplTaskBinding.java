/*
 * Gives typed access to the task screen's layout, whose root is a FrameLayout. inflate builds the
 * tree from R.layout.wzcpl_activity_cpl_task and hands the root to bind. bind rejects null, casts
 * the root and stores that one object in both fields, and getRoot returns it.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplActivityCplTaskBinding implements ViewBinding {

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  public WzcplActivityCplTaskBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WzcplActivityCplTaskBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView_ = (FrameLayout) rootView;
    return new WzcplActivityCplTaskBinding(rootView_, rootView_);
  }

  @NonNull
  public static WzcplActivityCplTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplActivityCplTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false keeps the
    // root unattached. addView then attaches it only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_activity_cpl_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
