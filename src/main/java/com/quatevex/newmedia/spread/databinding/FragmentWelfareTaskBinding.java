/*
 * Gives typed access to fragment_welfare_task, a LinearLayout root with one WebView. As in the
 * other view bindings, inflate creates the root and bind performs the only id lookup. bind either
 * returns a complete binding or throws NullPointerException naming welfareWebView.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class FragmentWelfareTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView welfareWebView;

  public FragmentWelfareTaskBinding(@NonNull LinearLayout rootView,
      @NonNull WebView welfareWebView) {
    this.rootView = rootView;
    this.welfareWebView = welfareWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind always receives the layout root, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.fragment_welfare_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.welfareWebView;
      WebView welfareWebView = rootView.findViewById(id);
      if (welfareWebView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer element is not a
      // LinearLayout.
      return new FragmentWelfareTaskBinding((LinearLayout) rootView, welfareWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
