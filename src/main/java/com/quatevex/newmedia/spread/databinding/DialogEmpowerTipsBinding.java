/*
 * Gives typed access to the dialog_empower_tips layout: a cashRewardsTitle text, a confirm text, a
 * dontPromptAgain text, a ConstraintLayout container, two body texts and a plain View with id
 * view1. Both inflate overloads end in bind. bind looks up the seven children by id in field order
 * and constructs the holder only when all are present. Otherwise it throws with the name of the
 * first absent id.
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
 * 授权弹窗
 *
 */
public final class DialogEmpowerTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cashRewardsTitle;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView dontPromptAgain;

  @NonNull
  public final ConstraintLayout llDialogCenter;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Typed as plain View because bind requires no subclass for view1, so any widget with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View view1;

  public DialogEmpowerTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cashRewardsTitle, @NonNull TextView confirmBtn,
      @NonNull TextView dontPromptAgain, @NonNull ConstraintLayout llDialogCenter,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull View view1) {
    this.rootView = rootView;
    this.cashRewardsTitle = cashRewardsTitle;
    this.confirmBtn = confirmBtn;
    this.dontPromptAgain = dontPromptAgain;
    this.llDialogCenter = llDialogCenter;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmpowerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmpowerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only guides layout params here. The root joins the parent only through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_empower_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmpowerTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // cashRewardsTitle and llDialogCenter are the same ids the cash-rewards binding looks up,
      // since R.id values are shared across layouts. Each binding still searches only its own
      // root.
      id = R.id.cashRewardsTitle;
      TextView cashRewardsTitle = rootView.findViewById(id);
      if (cashRewardsTitle == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dontPromptAgain;
      TextView dontPromptAgain = rootView.findViewById(id);
      if (dontPromptAgain == null) {
        break missingId;
      }

      id = R.id.llDialogCenter;
      ConstraintLayout llDialogCenter = rootView.findViewById(id);
      if (llDialogCenter == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all seven lookups, so a root of another type
      // still goes through them before the ClassCastException.
      return new DialogEmpowerTipsBinding((RelativeLayout) rootView, cashRewardsTitle, confirmBtn,
          dontPromptAgain, llDialogCenter, tvText1, tvText2, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
