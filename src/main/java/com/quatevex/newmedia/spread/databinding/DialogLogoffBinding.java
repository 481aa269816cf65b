/*
 * Wraps the dialog_logoff layout in typed, final view references. inflate builds the tree from XML
 * and hands its root to bind. bind can also take a tree that already exists, and it looks up the
 * two text views and the linear layout beneath the root. getRoot returns the RelativeLayout that
 * bind cast and stored, so a layout with another root type fails at that cast.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogLogoffBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView rightBt;

  public DialogLogoffBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftBt,
      @NonNull LinearLayout llBtn, @NonNull TextView rightBt) {
    this.rootView = rootView;
    this.leftBt = leftBt;
    this.llBtn = llBtn;
    this.rightBt = rightBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so the root takes its layout params, but it is not attached there;
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first ID found missing,
    // checked in the order left_bt, ll_btn, right_bt.
    missingId: {
      id = R.id.left_bt;
      TextView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.right_bt;
      TextView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      return new DialogLogoffBinding((RelativeLayout) rootView, leftBt, llBtn, rightBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
