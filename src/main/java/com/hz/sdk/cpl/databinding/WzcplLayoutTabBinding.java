/*
 * Binds the tab layout's RelativeLayout root and its two TextViews, tvTabPoint and tvTabTitle,
 * into one object. Both inflate overloads end in bind. bind looks up each child by id, then either
 * builds the binding or throws naming the first absent view. After that, callers read the public
 * final fields instead of calling findViewById again.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabPoint;

  @NonNull
  public final TextView tvTabTitle;

  public WzcplLayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabPoint,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabPoint = tvTabPoint;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.wzcpl_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Lookups run in order, point before title, so a layout missing both reports only
    // tv_tab_point.
    missingId: {
      id = R.id.tv_tab_point;
      TextView tvTabPoint = rootView.findViewById(id);
      if (tvTabPoint == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new WzcplLayoutTabBinding((RelativeLayout) rootView, tvTabPoint, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
