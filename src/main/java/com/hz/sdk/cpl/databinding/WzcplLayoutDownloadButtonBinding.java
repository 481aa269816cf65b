/*
 * Binds the download-button layout: a RelativeLayout root, also exposed as rlBack, holding a
 * progress bar and a description text. inflate passes the root to bind, which finds the two child
 * views by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutDownloadButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgressbar;

  /**
   * Same object as rootView; bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvDownloadDesc;

  public WzcplLayoutDownloadButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProgressbar, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvDownloadDesc) {
    this.rootView = rootView;
    this.pbProgressbar = pbProgressbar;
    this.rlBack = rlBack;
    this.tvDownloadDesc = tvDownloadDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result while still taking layout params
    // from parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_download_button, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutDownloadButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = rootView.findViewById(id);
      if (pbProgressbar == null) {
        break missingId;
      }

      // The root itself serves as rlBack with no lookup; a root that is not a RelativeLayout
      // throws ClassCastException here, after the progress bar has been found.
      RelativeLayout rlBack = (RelativeLayout) rootView;

      id = R.id.tv_download_desc;
      TextView tvDownloadDesc = rootView.findViewById(id);
      if (tvDownloadDesc == null) {
        break missingId;
      }

      // Reached only after pb_progressbar and tv_download_desc were both found.
      return new WzcplLayoutDownloadButtonBinding((RelativeLayout) rootView, pbProgressbar, rlBack,
          tvDownloadDesc);
    }
    // id is whichever of the two ids was tried last, so a missing tv_download_desc gives "Missing
    // required view with ID: <package>:id/tv_download_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
