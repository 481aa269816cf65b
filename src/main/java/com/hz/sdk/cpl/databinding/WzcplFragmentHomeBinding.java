/*
 * Gives typed access to the home fragment layout: a RelativeLayout root with a floating button, a
 * NoScrollViewPager and a SlidingTabLayout. inflate builds R.layout.wzcpl_fragment_home and passes
 * the root to bind. bind resolves the three children by id in order, throws on the first one
 * missing, and wraps them with the cast root.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.widget.FloatingButtonView;
import com.hz.sdk.cpl.widget.NoScrollViewPager;
import com.hz.sdk.cpl.widget.tablayout.SlidingTabLayout;
import com.lanvotia.packaar.R;

public final class WzcplFragmentHomeBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingButtonView floatView;

  @NonNull
  public final NoScrollViewPager nsvHome;

  /**
   * The take-history binding also looks up R.id.tab_layout; each bind searches only its own root,
   * so the shared id does not mix their views.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  public WzcplFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingButtonView floatView, @NonNull NoScrollViewPager nsvHome,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.floatView = floatView;
    this.nsvHome = nsvHome;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if floatView is found but nsv_home is not, id stays R.id.nsv_home, tab_layout
    // is never looked up, and the message names nsv_home.
    missingId: {
      id = R.id.floatView;
      FloatingButtonView floatView = (FloatingButtonView) rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.nsv_home;
      NoScrollViewPager nsvHome = (NoScrollViewPager) rootView.findViewById(id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, only after all
      // three children are found.
      return new WzcplFragmentHomeBinding((RelativeLayout) rootView, floatView, nsvHome, tabLayout);
    }
    // Converts the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WzcplFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
