/*
 * Gives typed access to the item_dialog_account_view layout: a LinearLayout root with text, image,
 * layout, checkbox and divider views. inflate creates the root and calls bind. bind looks up six
 * ids in declaration order and either builds the binding from all six views or throws
 * NullPointerException naming the first one missing.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ItemDialogAccountViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView ivVideoAccountHead;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CheckBox tvCheckBox;

  /**
   * Typed as plain View, so the lookup succeeds for whatever view type carries that id.
   */
  @NonNull
  public final View vOrderStatusLine;

  public ItemDialogAccountViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName, @NonNull ImageView ivVideoAccountHead,
      @NonNull LinearLayout llCheckBox, @NonNull RelativeLayout rlSearch,
      @NonNull CheckBox tvCheckBox, @NonNull View vOrderStatusLine) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.ivVideoAccountHead = ivVideoAccountHead;
    this.llCheckBox = llCheckBox;
    this.rlSearch = rlSearch;
    this.tvCheckBox = tvCheckBox;
    this.vOrderStatusLine = vOrderStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so the root is the returned view; attaching, if
    // requested, happens only through addView below.
    View root = inflater.inflate(R.layout.item_dialog_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAccountViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing the result, so a break always leaves id set to the
    // failing lookup.
    missingId: {
      id = R.id.accountName;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.ivVideoAccountHead;
      ImageView ivVideoAccountHead = rootView.findViewById(id);
      if (ivVideoAccountHead == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      LinearLayout llCheckBox = rootView.findViewById(id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvCheckBox;
      // The id is named tvCheckBox but is read as a CheckBox; if the view with that id is not a
      // CheckBox, the assignment throws ClassCastException.
      CheckBox tvCheckBox = rootView.findViewById(id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.vOrderStatusLine;
      View vOrderStatusLine = rootView.findViewById(id);
      if (vOrderStatusLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose outer element has another type throws
      // ClassCastException here.
      return new ItemDialogAccountViewBinding((LinearLayout) rootView, accountName,
          ivVideoAccountHead, llCheckBox, rlSearch, tvCheckBox, vOrderStatusLine);
    }
    // Reached only through a break from one of the six lookups. getResourceName turns that
    // lookup's id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
