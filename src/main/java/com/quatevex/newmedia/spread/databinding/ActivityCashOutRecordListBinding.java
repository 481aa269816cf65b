/*
 * Gives typed access to the cash-out record list layout. inflate builds the tree from
 * R.layout.activity_cash_out_record_list and passes its root to bind, which finds seven child
 * views, including a RecyclerView and a SmartRefreshLayout, and stores them with the root as final
 * fields. The lookups run in a fixed order and stop at the first absent view, so one call reports
 * at most one missing id. Nothing is cached between calls; each bind does fresh findViewById
 * searches on the given tree.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

public final class ActivityCashOutRecordListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cashOutRecordRecyclerView;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final View lineCashOut;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOrderTitle;

  @NonNull
  public final TextView tvApplyMoney;

  public ActivityCashOutRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cashOutRecordRecyclerView, @NonNull ImageView ivDialogBack,
      @NonNull View lineCashOut, @NonNull LinearLayout llRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlOrderTitle,
      @NonNull TextView tvApplyMoney) {
    this.rootView = rootView;
    this.cashOutRecordRecyclerView = cashOutRecordRecyclerView;
    this.ivDialogBack = ivDialogBack;
    this.lineCashOut = lineCashOut;
    this.llRecord = llRecord;
    this.refreshLayout = refreshLayout;
    this.rlOrderTitle = rlOrderTitle;
    this.tvApplyMoney = tvApplyMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_out_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutRecordListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id holds the last
    // id tried, so after a break it names the view that was not found. For example, if llRecord is
    // absent, the first three lookups succeed, id is left at R.id.llRecord, and the exception
    // message ends in that resource name.
    missingId: {
      id = R.id.cashOutRecordRecyclerView;
      RecyclerView cashOutRecordRecyclerView = rootView.findViewById(id);
      if (cashOutRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivDialogBack;
      ImageView ivDialogBack = rootView.findViewById(id);
      if (ivDialogBack == null) {
        break missingId;
      }

      // The layout id here is line_cash_out, not the field name lineCashOut, so this lookup
      // follows the id used in the XML.
      id = R.id.line_cash_out;
      View lineCashOut = rootView.findViewById(id);
      if (lineCashOut == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlOrderTitle;
      RelativeLayout rlOrderTitle = rootView.findViewById(id);
      if (rlOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvApplyMoney;
      TextView tvApplyMoney = rootView.findViewById(id);
      if (tvApplyMoney == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityCashOutRecordListBinding((LinearLayout) rootView,
          cashOutRecordRecyclerView, ivDialogBack, lineCashOut, llRecord, refreshLayout,
          rlOrderTitle, tvApplyMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
