/*
 * Holds typed references to the views of layout R.layout.activity_my_task so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds five
 * required child views in a fixed order, casts the root to ConstraintLayout and stores everything
 * in final fields. If any child is absent, binding stops with a NullPointerException naming that
 * id, and no holder is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatevex.newmedia.spread.R;

public final class ActivityMyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTaskPicText;

  @NonNull
  public final TextView tvTaskVideo;

  /**
   * A ViewPager from androidx.viewpager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityMyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull TextView tvTaskPicText,
      @NonNull TextView tvTaskVideo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tvTaskPicText = tvTaskPicText;
    this.tvTaskVideo = tvTaskVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only for layout params. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_task_pic_text;
      TextView tvTaskPicText = rootView.findViewById(id);
      if (tvTaskPicText == null) {
        break missingId;
      }

      id = R.id.tv_task_video;
      TextView tvTaskVideo = rootView.findViewById(id);
      if (tvTaskVideo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, as when a child view is
      // passed in.
      return new ActivityMyTaskBinding((ConstraintLayout) rootView, ivBack, llTop, tvTaskPicText,
          tvTaskVideo, viewPager);
    }
    // id keeps the value set before the break: if ivBack is found but llTop is not, the message
    // names llTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
