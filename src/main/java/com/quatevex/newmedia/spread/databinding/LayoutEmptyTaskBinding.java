/*
 * Wraps the layout_empty_task layout, whose root is a ConstraintLayout held both as rootView and
 * as noData, plus an ImageView and two TextViews. inflate creates the tree and bind resolves the
 * three children by ID; the root needs no lookup. A child that cannot be found ends bind with a
 * NullPointerException naming its ID.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class LayoutEmptyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView tvEmptyDesc;

  public LayoutEmptyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noData, @NonNull ImageView noDataImage,
      @NonNull TextView noDataText, @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind casts and stores.
    View root = inflater.inflate(R.layout.layout_empty_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // noData is the root itself, so it can never be missing and is the same object as rootView;
      // the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout noData = (ConstraintLayout) rootView;

      id = R.id.no_data_image;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      return new LayoutEmptyTaskBinding((ConstraintLayout) rootView, noData, noDataImage,
          noDataText, tvEmptyDesc);
    }
    // Reached only after a break; id then holds the first unresolved ID, e.g. R.id.no_data_text
    // when no_data_image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
