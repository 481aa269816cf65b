/*
 * Holds typed references to the root RelativeLayout of the dialog_acquire_cash layout and five
 * views inside it. inflate builds the view tree and hands its root to bind. bind finds each view
 * by id in field order, then either returns a filled binding or throws with the name of the first
 * id that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

/**
 * The fields are final and set only in the constructor; the public constructor itself checks
 * nothing, so the null checks happen only when going through bind.
 */
public final class DialogAcquireCashBinding implements ViewBinding {
  /**
   * The root view of this binding instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Identifier resource: {@code R.id.cashRewardsTitle}.
   */
  @NonNull
  public final TextView cashRewardsTitle;

  /**
   * Identifier resource: {@code R.id.llDialogCenter}.
   */
  @NonNull
  public final ConstraintLayout llDialogCenter;

  /**
   * Identifier resource: {@code R.id.lline}.
   */
  @NonNull
  public final LinearLayout lline;

  /**
   * Identifier resource: {@code R.id.tvAcquireCash}.
   */
  @NonNull
  public final TextView tvAcquireCash;

  /**
   * Identifier resource: {@code R.id.tvISee}.
   */
  @NonNull
  public final TextView tvISee;

  public DialogAcquireCashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cashRewardsTitle, @NonNull ConstraintLayout llDialogCenter,
      @NonNull LinearLayout lline, @NonNull TextView tvAcquireCash, @NonNull TextView tvISee) {
    this.rootView = rootView;
    this.cashRewardsTitle = cashRewardsTitle;
    this.llDialogCenter = llDialogCenter;
    this.lline = lline;
    this.tvAcquireCash = tvAcquireCash;
    this.tvISee = tvISee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcquireCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not applied, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcquireCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs;
    // attaching happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_acquire_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcquireCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If tvAcquireCash is the first view not found, the block is left with id set to
    // R.id.tvAcquireCash, and later views such as tvISee are never looked up.
    missingId: {
      id = R.id.cashRewardsTitle;
      TextView cashRewardsTitle = rootView.findViewById(id);
      if (cashRewardsTitle == null) {
        break missingId;
      }

      id = R.id.llDialogCenter;
      ConstraintLayout llDialogCenter = rootView.findViewById(id);
      if (llDialogCenter == null) {
        break missingId;
      }

      id = R.id.lline;
      LinearLayout lline = rootView.findViewById(id);
      if (lline == null) {
        break missingId;
      }

      id = R.id.tvAcquireCash;
      TextView tvAcquireCash = rootView.findViewById(id);
      if (tvAcquireCash == null) {
        break missingId;
      }

      id = R.id.tvISee;
      TextView tvISee = rootView.findViewById(id);
      if (tvISee == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new DialogAcquireCashBinding((RelativeLayout) rootView, cashRewardsTitle,
          llDialogCenter, lline, tvAcquireCash, tvISee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
