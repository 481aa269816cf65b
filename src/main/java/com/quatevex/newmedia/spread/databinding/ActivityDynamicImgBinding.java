/*
 * Binds the zoomable image screen. inflate builds R.layout.activity_dynamic_img, and bind fetches
 * a back ImageView and an ImageViewTouch from the imagezoom library, returning them with the
 * ConstraintLayout root. The image field is typed as ImageViewTouch, so the layout must declare
 * that class for the id, or the assignment in bind fails with a ClassCastException.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityDynamicImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageViewTouch ivDynamicImg;

  public ActivityDynamicImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageViewTouch ivDynamicImg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDynamicImg = ivDynamicImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dynamic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicImgBinding bind(@NonNull View rootView) {
    int id;
    // The back button is looked up first, so when both views are absent the message names iv_back.
    // getResourceName turns the int id into a readable package:type/entry name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_img;
      ImageViewTouch ivDynamicImg = rootView.findViewById(id);
      if (ivDynamicImg == null) {
        break missingId;
      }

      return new ActivityDynamicImgBinding((ConstraintLayout) rootView, ivBack, ivDynamicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
