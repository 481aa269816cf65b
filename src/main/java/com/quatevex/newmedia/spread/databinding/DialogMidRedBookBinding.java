/*
 * Holds references to nine views of dialog_mid_red_book under a RelativeLayout root: five image
 * views, a RecyclerView and three text views. inflate turns the layout XML into a tree and passes
 * its root to bind. bind searches that root for each ID in turn and builds the binding once all
 * nine are found. If one is missing, bind stops at the first gap and throws an exception that
 * names it, so it never returns a partial binding.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogMidRedBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView num1;

  @NonNull
  public final ImageView num2;

  @NonNull
  public final ImageView num3;

  /**
   * Only the view reference is held; this class sets neither an adapter nor a layout manager on
   * the RecyclerView.
   */
  @NonNull
  public final RecyclerView photo;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  public DialogMidRedBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView num1, @NonNull ImageView num2,
      @NonNull ImageView num3, @NonNull RecyclerView photo, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.photo = photo;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMidRedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMidRedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mid_red_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMidRedBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (iv_add, ivClose, num1 to num3, photo, text1 to text3). If both
    // num2 and text1 were missing, the exception would name num2, because the block breaks at the
    // first null.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.num1;
      ImageView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      ImageView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      ImageView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.photo;
      RecyclerView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than a missing-ID error.
      return new DialogMidRedBookBinding((RelativeLayout) rootView, ivAdd, ivClose, num1, num2,
          num3, photo, text1, text2, text3);
    }
    // The break leaves id holding the ID of the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
