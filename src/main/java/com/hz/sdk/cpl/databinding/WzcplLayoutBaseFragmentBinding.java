/*
 * Binds the base fragment layout: a LinearLayout root holding a status-bar spacer, a CustomToolBar
 * and a FrameLayout with id root_view. bind checks the three ids in order and throws a
 * NullPointerException naming the first that is absent.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.widget.CustomToolBar;
import com.lanvotia.packaar.R;

public final class WzcplLayoutBaseFragmentBinding implements ViewBinding {
  /**
   * The trailing underscore marks the LinearLayout layout root, returned by getRoot; the field
   * named rootView is the FrameLayout with id root_view, not the root.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final CustomToolBar toolBar;

  public WzcplLayoutBaseFragmentBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull View statusBarSpace, @NonNull CustomToolBar toolBar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.statusBarSpace = statusBarSpace;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WzcplLayoutBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.wzcpl_layout_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The local rootView_ is the FrameLayout found by id, and the method parameter rootView is
      // the layout root; the constructor call below swaps them back into the matching fields.
      id = R.id.root_view;
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = rootView.findViewById(id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WzcplLayoutBaseFragmentBinding((LinearLayout) rootView, rootView_, statusBarSpace,
          toolBar);
    }
    // id still holds the last id tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
