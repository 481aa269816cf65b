/*
 * Binds a layout whose root is a single TextView with no looked-up children, so binding is a null
 * check followed by a cast. inflate builds the view and passes it to bind.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutSwitchButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public WzcplLayoutSwitchButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutSwitchButtonBinding bind(@NonNull View rootView) {
    // With no child ids to search, only the root is checked, and the message is the parameter name
    // rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new WzcplLayoutSwitchButtonBinding((TextView) rootView);
  }
}
