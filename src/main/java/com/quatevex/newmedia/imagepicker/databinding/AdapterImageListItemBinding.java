/*
 * Binds the adapter_image_list_item layout: a FrameLayout checkView, an ImageView thumbnail and a
 * count TextView under a FrameLayout root. bind looks the three children up in order and throws
 * with the resource name of the first one missing.
 */
package com.quatevex.newmedia.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.imagepicker.R;

public final class AdapterImageListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout child found by R.id.checkView, separate from the root even though both have the
   * same type.
   */
  @NonNull
  public final FrameLayout checkView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvTextCount;

  public AdapterImageListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkView, @NonNull ImageView ivThumb, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ivThumb = ivThumb;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; an attachToParent of true adds the root to parent here and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageListItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkView;
      // findViewById casts to the declared type, so a checkView of another view class throws
      // ClassCastException instead of reaching the missing-view path.
      FrameLayout checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The root cast comes last, so an absent child is reported before a wrong root type would
      // be.
      return new AdapterImageListItemBinding((FrameLayout) rootView, checkView, ivThumb,
          tvTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
