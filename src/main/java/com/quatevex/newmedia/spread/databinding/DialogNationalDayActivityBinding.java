/*
 * Wraps dialog_national_day_activity as two image views and a frame layout under a LinearLayout
 * root. inflate builds the view tree from XML and delegates to bind. bind must find all three IDs
 * before it constructs the binding; otherwise it throws an exception naming the first one absent.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogNationalDayActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNational;

  @NonNull
  public final FrameLayout rlBg;

  public DialogNationalDayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNational, @NonNull FrameLayout rlBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNational = ivNational;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNationalDayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNationalDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent's layout params apply, but
    // the root is added below only on request.
    View root = inflater.inflate(R.layout.dialog_national_day_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNationalDayActivityBinding bind(@NonNull View rootView) {
    int id;
    // The search order is ivClose, ivNational, rlBg; the first null breaks out of the block with
    // id pointing at that view's ID.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNational;
      ImageView ivNational = rootView.findViewById(id);
      if (ivNational == null) {
        break missingId;
      }

      id = R.id.rlBg;
      FrameLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing-ID exception.
      return new DialogNationalDayActivityBinding((LinearLayout) rootView, ivClose, ivNational,
          rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
