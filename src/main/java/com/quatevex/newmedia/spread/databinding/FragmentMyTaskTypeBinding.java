/*
 * Binds the my-task-type fragment layout: a CommonTabLayout and a ViewPager2 under a LinearLayout
 * root, which suggests tabs that switch pages. The inflate overloads produce the tree and call
 * bind. bind resolves the tab layout first and then the pager, and builds the immutable binding
 * only if both exist.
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

public final class FragmentMyTaskTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout stab;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMyTaskTypeBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout stab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.stab = stab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, and only on request. This requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_my_task_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskTypeBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs. If stab is absent, the block exits with id on stab
    // and viewPager is never searched.
    missingId: {
      id = R.id.stab;
      CommonTabLayout stab = rootView.findViewById(id);
      if (stab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentMyTaskTypeBinding((LinearLayout) rootView, stab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
