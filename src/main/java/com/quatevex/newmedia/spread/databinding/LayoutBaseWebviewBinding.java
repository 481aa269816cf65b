/*
 * Wraps the layout_base_webview layout, keeping its LinearLayout root, a NavigationView and a
 * WebView in final fields. inflate produces the tree and bind looks up the two children, throwing
 * a NullPointerException for the first missing one, so holders are never partially filled.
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
import com.quatevex.newmedia.spread.view.NavigationView;

public final class LayoutBaseWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final WebView webview;

  public LayoutBaseWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller must add getRoot() to a view hierarchy to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // navigationView is checked first, so when both views are missing the message names
      // navigationView.
      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the bound layout to use that root type.
      return new LayoutBaseWebviewBinding((LinearLayout) rootView, navigationView, webview);
    }
    // getResourceName gives the package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
