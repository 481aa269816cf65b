/*
 * Gives typed access to the product-list fragment layout: a LinearLayout root with a single
 * CustomRecyclerView. inflate builds R.layout.wzcpl_fragment_product_list and passes the root to
 * bind. bind finds the list by id, throws a NullPointerException naming it if it is absent, and
 * otherwise wraps it with the cast root.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.widget.krv.CustomRecyclerView;
import com.lanvotia.packaar.R;

public final class WzcplFragmentProductListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView crvProductList;

  public WzcplFragmentProductListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView crvProductList) {
    this.rootView = rootView;
    this.crvProductList = crvProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplFragmentProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // There is only one lookup, so whenever the block is left early, id is R.id.crv_product_list.
    missingId: {
      id = R.id.crv_product_list;
      CustomRecyclerView crvProductList = (CustomRecyclerView) rootView.findViewById(id);
      if (crvProductList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException once the list has
      // been found.
      return new WzcplFragmentProductListBinding((LinearLayout) rootView, crvProductList);
    }
    // Reports the missing view by its full resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WzcplFragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplFragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
