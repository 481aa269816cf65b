/*
 * Holds references to the root LinearLayout of R.layout.item_order_list_view and the eleven views
 * inside it, so callers can reach them without repeated lookups. An instance comes from an inflate
 * overload, which builds the tree and hands it to bind, or from calling bind on a tree the caller
 * already has. bind looks up each view by id in a fixed order and builds the instance only when
 * every one is present; otherwise it throws, naming the first id it could not find. The instance
 * keeps no other state, and its fields never change after construction.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.quatevex.newmedia.spread.R;

public final class ItemOrderListViewBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns this same object, so attaching or detaching it
   * moves the whole item.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CountdownView, so if the view under this id is of another class, bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView orderAccount;

  @NonNull
  public final ImageView orderLogo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView orderTitleImage;

  @NonNull
  public final TextView tvExpediting;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSeeWhy;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View vOrderStatusLine;

  public ItemOrderListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView countdownView, @NonNull TextView orderAccount,
      @NonNull ImageView orderLogo, @NonNull TextView orderStatus,
      @NonNull ImageView orderTitleImage, @NonNull TextView tvExpediting,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvSeeWhy, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvVideoTitle, @NonNull View vOrderStatusLine) {
    // Only stores the references. @NonNull is not enforced at run time, so anyone calling this
    // constructor directly must pass real views.
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.orderAccount = orderAccount;
    this.orderLogo = orderLogo;
    this.orderStatus = orderStatus;
    this.orderTitleImage = orderTitleImage;
    this.tvExpediting = tvExpediting;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSeeWhy = tvSeeWhy;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVideoTitle = tvVideoTitle;
    this.vOrderStatusLine = vOrderStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, matching the field.
    return rootView;
  }

  @NonNull
  public static ItemOrderListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view yet; attachToParent decides the adding below.
    View root = inflater.inflate(R.layout.item_order_list_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block id still holds the
    // id that was not found. For example, if orderStatus is absent, the first three lookups
    // succeed and the error names orderStatus's id.
    missingId: {
      id = R.id.countdownView;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.orderAccount;
      TextView orderAccount = rootView.findViewById(id);
      if (orderAccount == null) {
        break missingId;
      }

      id = R.id.orderLogo;
      ImageView orderLogo = rootView.findViewById(id);
      if (orderLogo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTitleImage;
      ImageView orderTitleImage = rootView.findViewById(id);
      if (orderTitleImage == null) {
        break missingId;
      }

      id = R.id.tvExpediting;
      TextView tvExpediting = rootView.findViewById(id);
      if (tvExpediting == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvSeeWhy;
      TextView tvSeeWhy = rootView.findViewById(id);
      if (tvSeeWhy == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.vOrderStatusLine;
      View vOrderStatusLine = rootView.findViewById(id);
      if (vOrderStatusLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eleven lookups succeed, so a root of another
      // class fails here with a ClassCastException.
      return new ItemOrderListViewBinding((LinearLayout) rootView, countdownView, orderAccount,
          orderLogo, orderStatus, orderTitleImage, tvExpediting, tvOrderNumber, tvSeeWhy,
          tvUpdateTime, tvVideoTitle, vOrderStatusLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
