/*
 * Wraps the dialog_cash_rewards layout and exposes its title and content texts, a ConstraintLayout
 * with id llDialogCenter, and a text with id tvISee. The inflate overloads produce the tree from
 * that layout and delegate to bind. bind fails fast on the first absent id rather than returning a
 * binding with a null field.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

/**
 * dialog_cash_rewards
 *
 */
public final class DialogCashRewardsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cashRewardsContent;

  @NonNull
  public final TextView cashRewardsTitle;

  @NonNull
  public final ConstraintLayout llDialogCenter;

  @NonNull
  public final TextView tvISee;

  public DialogCashRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cashRewardsContent, @NonNull TextView cashRewardsTitle,
      @NonNull ConstraintLayout llDialogCenter, @NonNull TextView tvISee) {
    this.rootView = rootView;
    this.cashRewardsContent = cashRewardsContent;
    this.cashRewardsTitle = cashRewardsTitle;
    this.llDialogCenter = llDialogCenter;
    this.tvISee = tvISee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added to it only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_cash_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashRewardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The four lookups run in the order cashRewardsContent, cashRewardsTitle, llDialogCenter,
    // tvISee. If cashRewardsTitle were removed from the layout, the exception would name it even
    // if later ids were also absent.
    missingId: {
      id = R.id.cashRewardsContent;
      TextView cashRewardsContent = rootView.findViewById(id);
      if (cashRewardsContent == null) {
        break missingId;
      }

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

      id = R.id.tvISee;
      TextView tvISee = rootView.findViewById(id);
      if (tvISee == null) {
        break missingId;
      }

      return new DialogCashRewardsBinding((RelativeLayout) rootView, cashRewardsContent,
          cashRewardsTitle, llDialogCenter, tvISee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException at bind time, rather than on a later
    // access to a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
