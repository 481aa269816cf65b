/*
 * Binds the common_no_data layout, a LinearLayout root that holds an image view and a text view.
 * inflate hands the inflated root to bind, which reuses the root as noData, finds the two children
 * by ID, and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class CommonNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: two names for the one root view.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  public CommonNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noData,
      @NonNull ImageView noDataImage, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoDataBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the ID checks.
    LinearLayout noData = (LinearLayout) rootView;

    int id;
    // id records the ID being looked up so the throw below can name it.
    missingId: {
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

      return new CommonNoDataBinding((LinearLayout) rootView, noData, noDataImage, noDataText);
    }
    // Builds the message from the resource name; for example, if only the text view is missing, it
    // names the no_data_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
