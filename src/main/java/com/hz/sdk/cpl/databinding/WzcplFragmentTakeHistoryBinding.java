/*
 * Gives typed access to the take-history fragment layout: a LinearLayout root with a
 * NoScrollViewPager and a SlidingTabLayout. inflate builds R.layout.wzcpl_fragment_take_history
 * and passes the root to bind. bind finds both children by id in order, throws on the first one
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
import com.hz.sdk.cpl.widget.tablayout.SlidingTabLayout;
import com.lanvotia.packaar.R;

public final class WzcplFragmentTakeHistoryBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager nsvTake;

  @NonNull
  public final SlidingTabLayout tabLayout;

  public WzcplFragmentTakeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager nsvTake, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.nsvTake = nsvTake;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplFragmentTakeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if nsv_take is found but tab_layout is not, id stays R.id.tab_layout and the
    // exception names it. If nsv_take is missing, tab_layout is never looked up.
    missingId: {
      id = R.id.nsv_take;
      NoScrollViewPager nsvTake = (NoScrollViewPager) rootView.findViewById(id);
      if (nsvTake == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a missing child is
      // reported before a root of the wrong type.
      return new WzcplFragmentTakeHistoryBinding((LinearLayout) rootView, nsvTake, tabLayout);
    }
    // Converts the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WzcplFragmentTakeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplFragmentTakeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it; the root is
    // added only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.wzcpl_fragment_take_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
