/*
 * Gives typed access to the my-video-task fragment layout: the tabTaskList CommonTabLayout and a
 * ViewPager2 under a LinearLayout. Callers obtain a binding through inflate, which calls bind, or
 * through bind directly on an existing tree. bind requires both views and reports the first one
 * missing. getRoot returns the LinearLayout.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quatevex.newmedia.spread.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentMyVideoTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabTaskList;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMyVideoTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabTaskList, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabTaskList = tabTaskList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVideoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind sees the layout root. A later addView happens
    // only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_video_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVideoTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tabTaskList first, then viewPager. Each sets id first, so a break reports the
    // one that failed.
    missingId: {
      id = R.id.tabTaskList;
      CommonTabLayout tabTaskList = rootView.findViewById(id);
      if (tabTaskList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentMyVideoTaskBinding((LinearLayout) rootView, tabTaskList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id becomes its resource name so the unchecked exception names the view the layout must
    // define.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
