/*
 * Binds a small loading-footer layout whose LinearLayout root holds a progress bar and a text
 * label. The inflate overloads pass the inflated root to bind, which finds both views by id or
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutCustomRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar frvPbLoad;

  @NonNull
  public final TextView frvTvLoadText;

  public WzcplLayoutCustomRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar frvPbLoad, @NonNull TextView frvTvLoadText) {
    this.rootView = rootView;
    this.frvPbLoad = frvPbLoad;
    this.frvTvLoadText = frvTvLoadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutCustomRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutCustomRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.wzcpl_layout_custom_recycler_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutCustomRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so when both views are missing the message names
      // frv_pbLoad.
      id = R.id.frv_pbLoad;
      ProgressBar frvPbLoad = rootView.findViewById(id);
      if (frvPbLoad == null) {
        break missingId;
      }

      id = R.id.frv_tvLoadText;
      TextView frvTvLoadText = rootView.findViewById(id);
      if (frvTvLoadText == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new WzcplLayoutCustomRecyclerViewBinding((LinearLayout) rootView, frvPbLoad,
          frvTvLoadText);
    }
    // If frv_tvLoadText is the missing view, id was last set to it, so it is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
