/*
 * Binds the download screen layout to typed fields. inflate creates the tree from
 * R.layout.activity_download, and bind resolves six children by id, returning them with the root
 * RelativeLayout in one holder of final references. The one-argument inflate delegates with a null
 * parent and no attaching, so its result is a detached tree the caller must add somewhere itself.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final ImageView ivDownloadBg;

  @NonNull
  public final RelativeLayout rlOrderTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDownload;

  public ActivityDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogBack,
      @NonNull ImageView ivDownloadBg, @NonNull RelativeLayout rlOrderTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivDialogBack = ivDialogBack;
    this.ivDownloadBg = ivDownloadBg;
    this.rlOrderTitle = rlOrderTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself. addView then attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById breaks out of this block with id still set to the id just tried.
    // The code after the block turns that id into a resource name for the exception message. A
    // successful pass returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.ivDialogBack;
      ImageView ivDialogBack = rootView.findViewById(id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.ivDownloadBg;
      ImageView ivDownloadBg = rootView.findViewById(id);
      if (ivDownloadBg == null) {
        break missingId;
      }

      id = R.id.rlOrderTitle;
      RelativeLayout rlOrderTitle = rootView.findViewById(id);
      if (rlOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // tv1 and tv2 are required like the other views, so a layout without either one fails at its
      // own lookup.
      return new ActivityDownloadBinding((RelativeLayout) rootView, ivDialogBack, ivDownloadBg,
          rlOrderTitle, tv1, tv2, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
