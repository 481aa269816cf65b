/*
 * Wraps the item_task_node5 layout, keeping its LinearLayout root, three ImageViews and two
 * TextViews in final fields. inflate creates the tree and always routes through bind, which can
 * also adopt a tree inflated elsewhere. bind checks five IDs in a fixed order and stops at the
 * first that findViewById cannot resolve within the root or its descendants, throwing a
 * NullPointerException that names it.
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

public final class ItemTaskNode5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final TextView ivStepPosition;

  @NonNull
  public final TextView tvStep5;

  public ItemTaskNode5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteImage,
      @NonNull ImageView ivDesc, @NonNull ImageView ivSelectedImage,
      @NonNull TextView ivStepPosition, @NonNull TextView tvStep5) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.ivDesc = ivDesc;
    this.ivSelectedImage = ivSelectedImage;
    this.ivStepPosition = ivStepPosition;
    this.tvStep5 = tvStep5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNode5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNode5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the parent's layout params to the
    // root.
    View root = inflater.inflate(R.layout.item_task_node5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNode5Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = R.id.iv_delete_image;
      // findViewById's generic return is inferred as ImageView; if the found view has another type
      // the assignment throws ClassCastException rather than breaking out.
      ImageView ivDeleteImage = rootView.findViewById(id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_selected_image;
      ImageView ivSelectedImage = rootView.findViewById(id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.iv_step_position;
      TextView ivStepPosition = rootView.findViewById(id);
      if (ivStepPosition == null) {
        break missingId;
      }

      id = R.id.tv_step_5;
      TextView tvStep5 = rootView.findViewById(id);
      if (tvStep5 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null.
      return new ItemTaskNode5Binding((LinearLayout) rootView, ivDeleteImage, ivDesc,
          ivSelectedImage, ivStepPosition, tvStep5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
