/*
 * Binds the permission-failure layout: a cancel control, an open text, and a tips text, two of
 * them typed as ColourTextView. inflate builds the tree and hands its root to bind. bind searches
 * the tree for the three ids in order and constructs the holder only when all are found, so fields
 * of a returned instance are never null. Otherwise it throws with the first missing id's name.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.widget.ColourTextView;
import com.lanvotia.packaar.R;

public final class WzcplLayoutPermisssionFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ColourTextView, so bind requires the view under ctv_cancel to be that class.
   */
  @NonNull
  public final ColourTextView ctvCancel;

  @NonNull
  public final TextView tvOpen;

  /**
   * Declared as ColourTextView, not plain TextView, so the view under tv_tips must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final ColourTextView tvTips;

  public WzcplLayoutPermisssionFailBinding(@NonNull LinearLayout rootView,
      @NonNull ColourTextView ctvCancel, @NonNull TextView tvOpen, @NonNull ColourTextView tvTips) {
    this.rootView = rootView;
    this.ctvCancel = ctvCancel;
    this.tvOpen = tvOpen;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutPermisssionFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutPermisssionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment; the manual addView below attaches only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_permisssion_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutPermisssionFailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Checks run in order ctv_cancel, tv_open, tv_tips, and the first null decides the reported
    // id.
    missingId: {
      id = R.id.ctv_cancel;
      ColourTextView ctvCancel = rootView.findViewById(id);
      if (ctvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // The assignment casts to ColourTextView, so a plain TextView under this id throws
      // ClassCastException instead of breaking out.
      ColourTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new WzcplLayoutPermisssionFailBinding((LinearLayout) rootView, ctvCancel, tvOpen,
          tvTips);
    }
    // getResourceName expands the int id into its full resource name, so the message identifies
    // the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
