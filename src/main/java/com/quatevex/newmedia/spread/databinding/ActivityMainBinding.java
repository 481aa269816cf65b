/*
 * Binds a layout whose ConstraintLayout root holds four LinearLayoutCompat views, a nested
 * ConstraintLayout and a FrameLayout. The inflate overloads build the tree and pass it to bind.
 * bind looks up the six children by id in declaration order, throws naming the first one absent,
 * and otherwise builds an instance of final, non-null references.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bt0;

  @NonNull
  public final LinearLayoutCompat bt1;

  @NonNull
  public final LinearLayoutCompat bt2;

  @NonNull
  public final LinearLayoutCompat bt3;

  @NonNull
  public final ConstraintLayout btmTabs;

  @NonNull
  public final FrameLayout fmContent;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bt0, @NonNull LinearLayoutCompat bt1,
      @NonNull LinearLayoutCompat bt2, @NonNull LinearLayoutCompat bt3,
      @NonNull ConstraintLayout btmTabs, @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.btmTabs = btmTabs;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id is missing.
    int id;
    // If several ids are missing, the exception names the earliest in this order; for example,
    // with bt2 and fm_content both absent, the block exits at bt2.
    missingId: {
      id = R.id.bt0;
      LinearLayoutCompat bt0 = rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt1;
      LinearLayoutCompat bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      LinearLayoutCompat bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      LinearLayoutCompat bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      // Ids written with underscores in the layout map to camel-case fields, here btm_tabs to
      // btmTabs, so searching the layout for the field name finds nothing.
      id = R.id.btm_tabs;
      ConstraintLayout btmTabs = rootView.findViewById(id);
      if (btmTabs == null) {
        break missingId;
      }

      id = R.id.fm_content;
      FrameLayout fmContent = rootView.findViewById(id);
      if (fmContent == null) {
        break missingId;
      }

      // The root is never looked up by id, only cast, so a root of another type throws a
      // ClassCastException here rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, bt0, bt1, bt2, bt3, btmTabs,
          fmContent);
    }
    // getResourceName gives the full package:type/entry form, so a missing fm_content yields a
    // message ending in id/fm_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
