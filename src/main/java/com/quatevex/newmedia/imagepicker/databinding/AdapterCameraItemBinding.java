/*
 * Binds the adapter_camera_item layout, which has no children to look up: the root RelativeLayout
 * is exposed both as rootView and as camera.
 */
package com.quatevex.newmedia.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.imagepicker.R;

public final class AdapterCameraItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout camera;

  public AdapterCameraItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCameraItemBinding bind(@NonNull View rootView) {
    // This is the only null guard, because casting null succeeds and would otherwise yield a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout camera = (RelativeLayout) rootView;

    return new AdapterCameraItemBinding((RelativeLayout) rootView, camera);
  }
}
