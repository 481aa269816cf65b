/*
 * Gives typed access to the product-category fragment layout: a LinearLayout root holding a
 * NoScrollViewPager and a SwitchButton. inflate builds R.layout.wzcpl_fragment_product_category
 * and passes the root to bind. bind finds the two children by id in order, throws on the first one
 * missing, and wraps them with the cast root.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.widget.NoScrollViewPager;
import com.hz.sdk.cpl.widget.SwitchButton;
import com.lanvotia.packaar.R;

public final class WzcplFragmentProductCategoryBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager nsvProductChild;

  @NonNull
  public final SwitchButton sbtnTab;

  public WzcplFragmentProductCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager nsvProductChild, @NonNull SwitchButton sbtnTab) {
    this.rootView = rootView;
    this.nsvProductChild = nsvProductChild;
    this.sbtnTab = sbtnTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplFragmentProductCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if nsv_product_child is found but sbtn_tab is not, id stays R.id.sbtn_tab and
    // the exception names it. If nsv_product_child is missing, sbtn_tab is never looked up.
    missingId: {
      id = R.id.nsv_product_child;
      NoScrollViewPager nsvProductChild = (NoScrollViewPager) rootView.findViewById(id);
      if (nsvProductChild == null) {
        break missingId;
      }

      id = R.id.sbtn_tab;
      SwitchButton sbtnTab = (SwitchButton) rootView.findViewById(id);
      if (sbtnTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a missing child is
      // reported first.
      return new WzcplFragmentProductCategoryBinding((LinearLayout) rootView, nsvProductChild,
          sbtnTab);
    }
    // getResourceName turns the leftover id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WzcplFragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplFragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it; addView
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.wzcpl_fragment_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
