/*
 * Gives typed access to the fragment_wanzuan_task layout: a ConstraintLayout root holding a
 * LinearLayoutCompat and a FrameLayout. Inflating produces the root view, and bind checks
 * ll_nologin and then welfareWebView. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class FragmentWanzuanTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNologin;

  @NonNull
  public final FrameLayout welfareWebView;

  public FragmentWanzuanTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNologin, @NonNull FrameLayout welfareWebView) {
    this.rootView = rootView;
    this.llNologin = llNologin;
    this.welfareWebView = welfareWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWanzuanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWanzuanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here, so the returned view is the layout root. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_wanzuan_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWanzuanTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_nologin;
      LinearLayoutCompat llNologin = rootView.findViewById(id);
      if (llNologin == null) {
        break missingId;
      }

      id = R.id.welfareWebView;
      FrameLayout welfareWebView = rootView.findViewById(id);
      if (welfareWebView == null) {
        break missingId;
      }

      // Here welfareWebView is cast to a FrameLayout, while FragmentWelfareTaskBinding casts the
      // same id to a WebView. Each binding follows the view type its own layout declares.
      return new FragmentWanzuanTaskBinding((ConstraintLayout) rootView, llNologin,
          welfareWebView);
    }
    // Reached only by a break; id then holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
