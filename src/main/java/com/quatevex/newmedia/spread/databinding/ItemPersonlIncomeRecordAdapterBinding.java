/*
 * Keeps references to the root LinearLayout of R.layout.item_personl_income_record_adapter and its
 * four TextViews, obtained through inflate or bind. inflate creates the tree and passes it to
 * bind, which finds each TextView by id in the order they are declared. It builds the instance
 * only if all four exist; a missing one ends the search and raises a NullPointerException naming
 * its resource id.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ItemPersonlIncomeRecordAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvTaskMoneyIncome;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNo;

  /**
   * Stores the given views as they are, without checking them.
   */
  public ItemPersonlIncomeRecordAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIncomeTime, @NonNull TextView tvTaskMoneyIncome,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskNo) {
    this.rootView = rootView;
    this.tvIncomeTime = tvIncomeTime;
    this.tvTaskMoneyIncome = tvTaskMoneyIncome;
    this.tvTaskName = tvTaskName;
    this.tvTaskNo = tvTaskNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonlIncomeRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonlIncomeRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below only when attachToParent
    // is true, and a null parent with true throws.
    View root = inflater.inflate(R.layout.item_personl_income_record_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonlIncomeRecordAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found.
    // With tvTaskName absent, the error names tvTaskName's id and tvTaskNo is never searched.
    missingId: {
      id = R.id.tvIncomeTime;
      TextView tvIncomeTime = rootView.findViewById(id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tvTaskMoneyIncome;
      TextView tvTaskMoneyIncome = rootView.findViewById(id);
      if (tvTaskMoneyIncome == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskNo;
      TextView tvTaskNo = rootView.findViewById(id);
      if (tvTaskNo == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if bind receives a tree whose
      // root is another class.
      return new ItemPersonlIncomeRecordAdapterBinding((LinearLayout) rootView, tvIncomeTime,
          tvTaskMoneyIncome, tvTaskName, tvTaskNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
