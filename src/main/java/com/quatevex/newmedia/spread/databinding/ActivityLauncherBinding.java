/*
 * Binds the launcher layout, whose only looked-up child is a FrameLayout with id splashView, held
 * next to the ConstraintLayout root. inflate builds R.layout.activity_launcher and passes the
 * result to bind, which throws a NullPointerException naming splashView if the layout lacks it.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout splashView;

  public ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout splashView) {
    this.rootView = rootView;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's ConstraintLayout root,
    // which bind then casts. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splashView;
      FrameLayout splashView = rootView.findViewById(id);
      if (splashView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, splashView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
