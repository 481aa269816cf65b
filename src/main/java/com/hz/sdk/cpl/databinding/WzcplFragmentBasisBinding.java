/*
 * Gives typed access to the basis fragment layout, whose root FrameLayout is itself the container.
 * bind rejects null, casts the root and passes that same object as both rootView and flContainer.
 * Adding children to flContainer therefore adds them to the view that getRoot returns.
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

public final class WzcplFragmentBasisBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind does not look up a separate child.
   */
  @NonNull
  public final FrameLayout flContainer;

  public WzcplFragmentBasisBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplFragmentBasisBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter; a root that is not a FrameLayout
    // fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView_ = (FrameLayout) rootView;
    return new WzcplFragmentBasisBinding(rootView_, rootView_);
  }

  @NonNull
  public static WzcplFragmentBasisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplFragmentBasisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it; addView
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.wzcpl_fragment_basis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
