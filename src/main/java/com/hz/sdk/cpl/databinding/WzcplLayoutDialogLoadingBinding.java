/*
 * Binds the loading-dialog layout, a LinearLayout root holding one progress bar. Both inflate
 * overloads end in bind, which finds the progress bar by id or throws a NullPointerException
 * naming progress_bar.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public WzcplLayoutDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is left without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below by addView, so the
    // inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.wzcpl_layout_dialog_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Only one lookup can fail; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new WzcplLayoutDialogLoadingBinding((LinearLayout) rootView, progressBar);
    }
    // The only id this message can report is progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
