/*
 * Holds typed references to the views of layout R.layout.activity_my_team_income_record. Either
 * inflate overload creates the tree and calls bind. bind looks up four required views
 * (incomeRecyclerView, navigation_money, rlUserContribution and tvMoney) in that order, then casts
 * the root to LinearLayout. A missing view stops binding with a NullPointerException carrying the
 * resource name, so callers either get every field set or no object at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

public final class ActivityMyTeamIncomeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView incomeRecyclerView;

  /**
   * Typed as the project's NavigationView, so the view found at navigation_money must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NavigationView navigationMoney;

  @NonNull
  public final RelativeLayout rlUserContribution;

  @NonNull
  public final TextView tvMoney;

  public ActivityMyTeamIncomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView incomeRecyclerView, @NonNull NavigationView navigationMoney,
      @NonNull RelativeLayout rlUserContribution, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.incomeRecyclerView = incomeRecyclerView;
    this.navigationMoney = navigationMoney;
    this.rlUserContribution = rlUserContribution;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML get no LayoutParams; pass a
    // parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_team_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamIncomeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.incomeRecyclerView;
      RecyclerView incomeRecyclerView = rootView.findViewById(id);
      if (incomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigation_money;
      NavigationView navigationMoney = rootView.findViewById(id);
      if (navigationMoney == null) {
        break missingId;
      }

      id = R.id.rlUserContribution;
      RelativeLayout rlUserContribution = rootView.findViewById(id);
      if (rlUserContribution == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyTeamIncomeRecordBinding((LinearLayout) rootView, incomeRecyclerView,
          navigationMoney, rlUserContribution, tvMoney);
    }
    // The label and this local share the name missingId without clash, because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
