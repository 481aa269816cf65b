/*
 * Gives typed access to the item_cash_out_record_adapter layout: a LinearLayout root with one
 * ImageView and three TextViews. inflate inflates the root and then calls bind. bind looks up
 * ivVideoAccountHead, tvCashOutStatus, tvCashOutTime and tvTaskMoneyIncome in that order and
 * throws NullPointerException at the first one that is absent. A binding is only ever built with
 * all four views present.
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

import com.quatevex.newmedia.spread.R;

public final class ItemCashOutRecordAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoAccountHead;

  @NonNull
  public final TextView tvCashOutStatus;

  @NonNull
  public final TextView tvCashOutTime;

  @NonNull
  public final TextView tvTaskMoneyIncome;

  public ItemCashOutRecordAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoAccountHead, @NonNull TextView tvCashOutStatus,
      @NonNull TextView tvCashOutTime, @NonNull TextView tvTaskMoneyIncome) {
    this.rootView = rootView;
    this.ivVideoAccountHead = ivVideoAccountHead;
    this.tvCashOutStatus = tvCashOutStatus;
    this.tvCashOutTime = tvCashOutTime;
    this.tvTaskMoneyIncome = tvTaskMoneyIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root itself comes back. This lets an adapter create
    // the row with attachToParent false and leave attaching to the list.
    View root = inflater.inflate(R.layout.item_cash_out_record_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutRecordAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is declared outside the labeled block so the error path after it can still
    // read which lookup failed.
    missingId: {
      id = R.id.ivVideoAccountHead;
      ImageView ivVideoAccountHead = rootView.findViewById(id);
      if (ivVideoAccountHead == null) {
        break missingId;
      }

      id = R.id.tvCashOutStatus;
      TextView tvCashOutStatus = rootView.findViewById(id);
      if (tvCashOutStatus == null) {
        break missingId;
      }

      id = R.id.tvCashOutTime;
      TextView tvCashOutTime = rootView.findViewById(id);
      if (tvCashOutTime == null) {
        break missingId;
      }

      id = R.id.tvTaskMoneyIncome;
      TextView tvTaskMoneyIncome = rootView.findViewById(id);
      if (tvTaskMoneyIncome == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout root to be that type, otherwise
      // ClassCastException is thrown.
      return new ItemCashOutRecordAdapterBinding((LinearLayout) rootView, ivVideoAccountHead,
          tvCashOutStatus, tvCashOutTime, tvTaskMoneyIncome);
    }
    // For example, if tvCashOutTime were absent the message would end with that id's resource
    // name, and tvTaskMoneyIncome would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
