/*
 * Binds the income-record fragment layout: an income RecyclerView and a SmartRefreshLayout under a
 * RelativeLayout root. The inflate overloads create the tree and call bind. bind checks both views
 * in order and throws, naming the first missing one, if either is absent. The resulting binding is
 * immutable, and getRoot hands back the RelativeLayout.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

public final class FragmentIncomeRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView incomeRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentIncomeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView incomeRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.incomeRecyclerView = incomeRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is off, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the layout root. With
    // attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for any missing view. id holds the id being checked at the
    // moment of the break.
    missingId: {
      id = R.id.incomeRecyclerView;
      RecyclerView incomeRecyclerView = rootView.findViewById(id);
      if (incomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a RelativeLayout, or this cast
      // throws.
      return new FragmentIncomeRecordBinding((RelativeLayout) rootView, incomeRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the id to its resource name for the message. The exception type is unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
