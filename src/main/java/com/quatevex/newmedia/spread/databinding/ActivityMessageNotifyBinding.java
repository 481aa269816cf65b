/*
 * Binds a layout whose LinearLayout root contains two image views, a RecyclerView, a LinearLayout
 * with id no_message_data, a RelativeLayout and two TextViews. Inflation goes through the two
 * inflate overloads into bind. bind looks up each child by id in a fixed order, throws on the
 * first absent one, and otherwise passes all seven to the constructor. getRoot then returns the
 * root bind received.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ActivityMessageNotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final ImageView ivError;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final LinearLayout noMessageData;

  @NonNull
  public final RelativeLayout rlOrderTitle;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvOneClickDel;

  public ActivityMessageNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogBack, @NonNull ImageView ivError,
      @NonNull RecyclerView messageRecyclerView, @NonNull LinearLayout noMessageData,
      @NonNull RelativeLayout rlOrderTitle, @NonNull TextView textContent,
      @NonNull TextView tvOneClickDel) {
    this.rootView = rootView;
    this.ivDialogBack = ivDialogBack;
    this.ivError = ivError;
    this.messageRecyclerView = messageRecyclerView;
    this.noMessageData = noMessageData;
    this.rlOrderTitle = rlOrderTitle;
    this.textContent = textContent;
    this.tvOneClickDel = tvOneClickDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, and adding to parent happens below,
    // where a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root has just been attached, so a missing view leaves the root in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifyBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id is missing.
    int id;
    // Lookups run from ivDialogBack to tvOneClickDel, and id keeps the value of the last attempted
    // lookup. If ivError and textContent are both missing, the block exits at ivError and the
    // message names it.
    missingId: {
      id = R.id.ivDialogBack;
      ImageView ivDialogBack = rootView.findViewById(id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // The layout id no_message_data maps to the camel-case field noMessageData, so a search of
      // the layout needs the underscored form.
      id = R.id.no_message_data;
      LinearLayout noMessageData = rootView.findViewById(id);
      if (noMessageData == null) {
        break missingId;
      }

      id = R.id.rlOrderTitle;
      RelativeLayout rlOrderTitle = rootView.findViewById(id);
      if (rlOrderTitle == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvOneClickDel;
      TextView tvOneClickDel = rootView.findViewById(id);
      if (tvOneClickDel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException at this cast, after all
      // seven children were found, instead of the missing-view error.
      return new ActivityMessageNotifyBinding((LinearLayout) rootView, ivDialogBack, ivError,
          messageRecyclerView, noMessageData, rlOrderTitle, textContent, tvOneClickDel);
    }
    // The numeric id is converted to its package:type/entry name, so the message shows, for
    // example, id/no_message_data rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
