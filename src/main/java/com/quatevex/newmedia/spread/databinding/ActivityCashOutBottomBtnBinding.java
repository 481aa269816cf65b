/*
 * Wraps the cash-out bottom bar layout in a holder of typed view references. inflate builds the
 * view tree from R.layout.activity_cash_out_bottom_btn and hands its root to bind. bind looks up
 * four child views by id and returns a binding that holds them together with the root. Callers can
 * also skip inflation and call bind on a view tree they already have. A missing child ends the
 * lookup with a NullPointerException naming that id, so a returned binding has every field
 * non-null.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ActivityCashOutBottomBtnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCashOutBtn;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvFeeAmount;

  public ActivityCashOutBottomBtnBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvCashOutBtn, @NonNull TextView tvCashOutMoney,
      @NonNull TextView tvFeeAmount) {
    this.rootView = rootView;
    this.line = line;
    this.tvCashOutBtn = tvCashOutBtn;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvFeeAmount = tvFeeAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the RelativeLayout. A given parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_cash_out_bottom_btn, parent, false);
    // A null parent with attachToParent true fails at addView, which is why the one-argument
    // inflate passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCashOutBtn;
      TextView tvCashOutBtn = rootView.findViewById(id);
      if (tvCashOutBtn == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoney;
      TextView tvCashOutMoney = rootView.findViewById(id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tvFeeAmount;
      TextView tvFeeAmount = rootView.findViewById(id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      return new ActivityCashOutBottomBtnBinding((RelativeLayout) rootView, line, tvCashOutBtn,
          tvCashOutMoney, tvFeeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
