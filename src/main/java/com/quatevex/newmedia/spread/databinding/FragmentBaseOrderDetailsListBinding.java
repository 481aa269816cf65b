/*
 * Holds the views of the base order-details list fragment layout: an order RecyclerView and a
 * SmartRefreshLayout under a LinearLayout. The inflate overloads build the tree and pass it to
 * bind. bind can also attach to a tree created elsewhere. A binding exists only if both views were
 * found, and its fields never change afterwards.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

public final class FragmentBaseOrderDetailsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerViewList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBaseOrderDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecyclerViewList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.orderRecyclerViewList = orderRecyclerViewList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachment off, and addView runs only on request. A null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_base_order_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseOrderDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, orderRecyclerViewList then refreshLayout. A break out of
    // this block leaves id on the first view not found.
    missingId: {
      id = R.id.orderRecyclerViewList;
      RecyclerView orderRecyclerViewList = rootView.findViewById(id);
      if (orderRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws here.
      return new FragmentBaseOrderDetailsListBinding((LinearLayout) rootView, orderRecyclerViewList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is translated to its resource name so the exception message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
