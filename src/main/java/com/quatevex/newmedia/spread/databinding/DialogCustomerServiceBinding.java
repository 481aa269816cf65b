/*
 * Provides the views of the dialog_customer_service layout: left and right text buttons inside a
 * linear row, and a text with id tvQQValue. inflate creates the tree from that layout, and bind
 * resolves the four children by id. The binding therefore either has every field set or is not
 * created.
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

public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView rightBt;

  @NonNull
  public final TextView tvQQValue;

  public DialogCustomerServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftBt,
      @NonNull LinearLayout llBtn, @NonNull TextView rightBt, @NonNull TextView tvQQValue) {
    this.rootView = rootView;
    this.leftBt = leftBt;
    this.llBtn = llBtn;
    this.rightBt = rightBt;
    this.tvQQValue = tvQQValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // left_bt, ll_btn and right_bt are the ids other dialog layouts here use too. The last check,
    // tvQQValue, is what this binding needs beyond them.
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

      id = R.id.tvQQValue;
      TextView tvQQValue = rootView.findViewById(id);
      if (tvQQValue == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of another type throws ClassCastException after
      // all four lookups have passed.
      return new DialogCustomerServiceBinding((RelativeLayout) rootView, leftBt, llBtn, rightBt,
          tvQQValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
