/*
 * Binds the loading layout, whose only looked-up child is the loading image. inflate builds the
 * tree and passes its root to bind. bind finds that image by id, reuses the root itself as the
 * loading container, and throws naming the id if the image is absent.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutLoadingProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Refers to the same object as rootView, because bind assigns the root rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout llLoading;

  public WzcplLayoutLoadingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutLoadingProgressBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      // Reuses the root instead of looking up a child, so this step can fail only by
      // ClassCastException, never by a missing id.
      LinearLayout llLoading = (LinearLayout) rootView;

      return new WzcplLayoutLoadingProgressBinding((LinearLayout) rootView, ivLoading, llLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
