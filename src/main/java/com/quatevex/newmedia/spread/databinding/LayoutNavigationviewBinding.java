/*
 * Wraps the layout_navigationview layout, whose RelativeLayout root contains left, center and
 * right slots, each made of a FrameLayout container, an ImageView and a TextView. inflate creates
 * the tree and bind finds all nine children by ID, center slot first, then left, then right,
 * before the constructor stores them with the root. The first ID not found stops bind with a
 * NullPointerException carrying that ID's resource name, so every instance has all nine references
 * set. getRoot returns the root cast to RelativeLayout.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class LayoutNavigationviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView nvCenterImageView;

  /**
   * bind checks only that a FrameLayout with this ID exists, not which children it holds, so the
   * container may be empty when the binding is returned.
   */
  @NonNull
  public final FrameLayout nvCenterLayoutContainer;

  @NonNull
  public final TextView nvCenterTextView;

  @NonNull
  public final ImageView nvLeftImageView;

  @NonNull
  public final FrameLayout nvLeftLayoutContainer;

  @NonNull
  public final TextView nvLeftTextView;

  @NonNull
  public final ImageView nvRightImageView;

  @NonNull
  public final FrameLayout nvRightLayoutContainer;

  @NonNull
  public final TextView nvRightTextView;

  /**
   * Stores references only; the constructor does no lookups or checks, so code calling it directly
   * instead of bind must supply non-null views itself.
   */
  public LayoutNavigationviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nvCenterImageView, @NonNull FrameLayout nvCenterLayoutContainer,
      @NonNull TextView nvCenterTextView, @NonNull ImageView nvLeftImageView,
      @NonNull FrameLayout nvLeftLayoutContainer, @NonNull TextView nvLeftTextView,
      @NonNull ImageView nvRightImageView, @NonNull FrameLayout nvRightLayoutContainer,
      @NonNull TextView nvRightTextView) {
    this.rootView = rootView;
    this.nvCenterImageView = nvCenterImageView;
    this.nvCenterLayoutContainer = nvCenterLayoutContainer;
    this.nvCenterTextView = nvCenterTextView;
    this.nvLeftImageView = nvLeftImageView;
    this.nvLeftLayoutContainer = nvLeftLayoutContainer;
    this.nvLeftTextView = nvLeftTextView;
    this.nvRightImageView = nvRightImageView;
    this.nvRightLayoutContainer = nvRightLayoutContainer;
    this.nvRightTextView = nvRightTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no LayoutParams from a
   * container; the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static LayoutNavigationviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root, then
    // attaches it by hand when asked; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_navigationview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null lookup breaks out with id set to the failing ID, and only the normal
    // return skips the exception code after it.
    missingId: {
      // IDs here use an nv_ prefix followed by camelCase, and the fields drop the underscore, so
      // nv_centerImageView maps to nvCenterImageView.
      id = R.id.nv_centerImageView;
      ImageView nvCenterImageView = rootView.findViewById(id);
      if (nvCenterImageView == null) {
        break missingId;
      }

      id = R.id.nv_centerLayoutContainer;
      FrameLayout nvCenterLayoutContainer = rootView.findViewById(id);
      if (nvCenterLayoutContainer == null) {
        break missingId;
      }

      id = R.id.nv_centerTextView;
      TextView nvCenterTextView = rootView.findViewById(id);
      if (nvCenterTextView == null) {
        break missingId;
      }

      id = R.id.nv_leftImageView;
      ImageView nvLeftImageView = rootView.findViewById(id);
      if (nvLeftImageView == null) {
        break missingId;
      }

      id = R.id.nv_leftLayoutContainer;
      FrameLayout nvLeftLayoutContainer = rootView.findViewById(id);
      if (nvLeftLayoutContainer == null) {
        break missingId;
      }

      id = R.id.nv_leftTextView;
      TextView nvLeftTextView = rootView.findViewById(id);
      if (nvLeftTextView == null) {
        break missingId;
      }

      id = R.id.nv_rightImageView;
      ImageView nvRightImageView = rootView.findViewById(id);
      if (nvRightImageView == null) {
        break missingId;
      }

      id = R.id.nv_rightLayoutContainer;
      FrameLayout nvRightLayoutContainer = rootView.findViewById(id);
      if (nvRightLayoutContainer == null) {
        break missingId;
      }

      id = R.id.nv_rightTextView;
      TextView nvRightTextView = rootView.findViewById(id);
      if (nvRightTextView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException follows even though every child was found.
      return new LayoutNavigationviewBinding((RelativeLayout) rootView, nvCenterImageView,
          nvCenterLayoutContainer, nvCenterTextView, nvLeftImageView, nvLeftLayoutContainer,
          nvLeftTextView, nvRightImageView, nvRightLayoutContainer, nvRightTextView);
    }
    // Example: if only nv_rightTextView is missing, the eight earlier lookups pass, id holds
    // R.id.nv_rightTextView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
