/*
 * Gives typed access to the views of the fragment_task_hall layout, so callers don't repeat view
 * lookups. Both inflate overloads inflate the layout, optionally add it to a parent and hand the
 * root to bind. bind finds each required child by id and builds the instance, or throws on the
 * first id it cannot find. All fields are final and set once in the constructor, so one binding
 * always refers to one inflated tree.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.SlidingScaleTabLayout;

public final class FragmentTaskHallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ViewPager taskViewPager;

  @NonNull
  public final SlidingScaleTabLayout tlTab;

  @NonNull
  public final TextView tvMessageRedDot;

  @NonNull
  public final TextView tvMyTasks;

  public FragmentTaskHallBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivMessage, @NonNull ViewPager taskViewPager,
      @NonNull SlidingScaleTabLayout tlTab, @NonNull TextView tvMessageRedDot,
      @NonNull TextView tvMyTasks) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivMessage = ivMessage;
    this.taskViewPager = taskViewPager;
    this.tlTab = tlTab;
    this.tvMessageRedDot = tvMessageRedDot;
    this.tvMyTasks = tvMyTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Passing the parent still lets the root get layout params that suit that parent.
    View root = inflater.inflate(R.layout.fragment_task_hall, parent, false);
    // With attachToParent true, parent must be non-null despite @Nullable; a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskHallBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // set to the lookup that failed. Lookups run in a fixed order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.taskViewPager;
      ViewPager taskViewPager = rootView.findViewById(id);
      if (taskViewPager == null) {
        break missingId;
      }

      // The resource id is tl_tab while the field is tlTab; renaming either side in the layout
      // breaks this lookup.
      id = R.id.tl_tab;
      SlidingScaleTabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tvMessageRedDot;
      TextView tvMessageRedDot = rootView.findViewById(id);
      if (tvMessageRedDot == null) {
        break missingId;
      }

      id = R.id.tvMyTasks;
      TextView tvMyTasks = rootView.findViewById(id);
      if (tvMyTasks == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTaskHallBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivMessage, taskViewPager, tlTab, tvMessageRedDot, tvMyTasks);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
