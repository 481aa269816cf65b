/*
 * Holds typed references to the nineteen views of the cash-out layout under a RelativeLayout root,
 * so screen code reaches them as fields. inflate builds the tree, and bind looks each view up by
 * ID in a fixed order. bind either returns a fully filled holder or throws a NullPointerException
 * that names the first absent ID. Each lookup result is checked against its field's type only
 * through assignment, so a view whose XML class differs fails with a ClassCastException instead.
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
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ActivityCashOutBinding implements ViewBinding {
  /**
   * The layout's top view; bind requires it to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bindAli;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayIcon;

  @NonNull
  public final ImageView ivDialogBack;

  /**
   * Declared as a TextView despite its iv prefix, so the layout must hold a TextView under this
   * ID.
   */
  @NonNull
  public final TextView ivDialogDel;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final RelativeLayout rlJumpBindAliPay;

  @NonNull
  public final RelativeLayout rlOrderTitle;

  /**
   * textMoney1 through textMoney5 and textMoneyDiy are six separate fields with no array or list
   * over them, so code that handles all of them must name each one.
   */
  @NonNull
  public final TextView textMoney1;

  @NonNull
  public final TextView textMoney2;

  @NonNull
  public final TextView textMoney3;

  @NonNull
  public final TextView textMoney4;

  @NonNull
  public final TextView textMoney5;

  @NonNull
  public final TextView textMoneyDiy;

  @NonNull
  public final TextView tvCashOutDesc;

  @NonNull
  public final TextView tvCashTypeEx;

  @NonNull
  public final TextView tvMoney;

  /**
   * Takes the root plus the nineteen views in field order. bind passes them by position, so two of
   * the eleven TextView parameters could be swapped without a compile error.
   */
  public ActivityCashOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bindAli,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipayIcon,
      @NonNull ImageView ivDialogBack, @NonNull TextView ivDialogDel, @NonNull ImageView ivJump,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatIcon,
      @NonNull RelativeLayout rlJumpBindAliPay, @NonNull RelativeLayout rlOrderTitle,
      @NonNull TextView textMoney1, @NonNull TextView textMoney2, @NonNull TextView textMoney3,
      @NonNull TextView textMoney4, @NonNull TextView textMoney5, @NonNull TextView textMoneyDiy,
      @NonNull TextView tvCashOutDesc, @NonNull TextView tvCashTypeEx, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.bindAli = bindAli;
    this.ivAlipay = ivAlipay;
    this.ivAlipayIcon = ivAlipayIcon;
    this.ivDialogBack = ivDialogBack;
    this.ivDialogDel = ivDialogDel;
    this.ivJump = ivJump;
    this.ivWechat = ivWechat;
    this.ivWechatIcon = ivWechatIcon;
    this.rlJumpBindAliPay = rlJumpBindAliPay;
    this.rlOrderTitle = rlOrderTitle;
    this.textMoney1 = textMoney1;
    this.textMoney2 = textMoney2;
    this.textMoney3 = textMoney3;
    this.textMoney4 = textMoney4;
    this.textMoney5 = textMoney5;
    this.textMoneyDiy = textMoneyDiy;
    this.tvCashOutDesc = tvCashOutDesc;
    this.tvCashTypeEx = tvCashTypeEx;
    this.tvMoney = tvMoney;
  }

  /**
   * Returns the view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind sees the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing ID, which the
    // code below turns into the exception message.
    missingId: {
      id = R.id.bindAli;
      TextView bindAli = rootView.findViewById(id);
      if (bindAli == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivAlipayIcon;
      ImageView ivAlipayIcon = rootView.findViewById(id);
      if (ivAlipayIcon == null) {
        break missingId;
      }

      id = R.id.ivDialogBack;
      ImageView ivDialogBack = rootView.findViewById(id);
      if (ivDialogBack == null) {
        break missingId;
      }

      // The result is assigned to a TextView, so a view of another class under this ID throws
      // ClassCastException here rather than the NullPointerException below.
      id = R.id.ivDialogDel;
      TextView ivDialogDel = rootView.findViewById(id);
      if (ivDialogDel == null) {
        break missingId;
      }

      id = R.id.ivJump;
      ImageView ivJump = rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatIcon;
      ImageView ivWechatIcon = rootView.findViewById(id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      // Both RelativeLayout children, rlJumpBindAliPay and rlOrderTitle, are required like every
      // other view.
      id = R.id.rlJumpBindAliPay;
      RelativeLayout rlJumpBindAliPay = rootView.findViewById(id);
      if (rlJumpBindAliPay == null) {
        break missingId;
      }

      id = R.id.rlOrderTitle;
      RelativeLayout rlOrderTitle = rootView.findViewById(id);
      if (rlOrderTitle == null) {
        break missingId;
      }

      id = R.id.textMoney1;
      TextView textMoney1 = rootView.findViewById(id);
      if (textMoney1 == null) {
        break missingId;
      }

      id = R.id.textMoney2;
      TextView textMoney2 = rootView.findViewById(id);
      if (textMoney2 == null) {
        break missingId;
      }

      id = R.id.textMoney3;
      TextView textMoney3 = rootView.findViewById(id);
      if (textMoney3 == null) {
        break missingId;
      }

      id = R.id.textMoney4;
      TextView textMoney4 = rootView.findViewById(id);
      if (textMoney4 == null) {
        break missingId;
      }

      id = R.id.textMoney5;
      TextView textMoney5 = rootView.findViewById(id);
      if (textMoney5 == null) {
        break missingId;
      }

      id = R.id.textMoneyDiy;
      TextView textMoneyDiy = rootView.findViewById(id);
      if (textMoneyDiy == null) {
        break missingId;
      }

      // The field tvCashOutDesc is matched to the ID tv_cash_out_desc.
      id = R.id.tv_cash_out_desc;
      TextView tvCashOutDesc = rootView.findViewById(id);
      if (tvCashOutDesc == null) {
        break missingId;
      }

      id = R.id.tvCashTypeEx;
      TextView tvCashTypeEx = rootView.findViewById(id);
      if (tvCashTypeEx == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCashOutBinding((RelativeLayout) rootView, bindAli, ivAlipay, ivAlipayIcon,
          ivDialogBack, ivDialogDel, ivJump, ivWechat, ivWechatIcon, rlJumpBindAliPay,
          rlOrderTitle, textMoney1, textMoney2, textMoney3, textMoney4, textMoney5, textMoneyDiy,
          tvCashOutDesc, tvCashTypeEx, tvMoney);
    }
    // Example: a layout lacking textMoneyDiy passes the first fifteen lookups, then breaks with id
    // set to R.id.textMoneyDiy, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
