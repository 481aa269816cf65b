/*
 * Binds R.layout.item_task_node2: a root LinearLayout holding one ImageView and two TextViews.
 * inflate builds the tree and forwards it to bind, which finds the three children by id in order
 * and throws a NullPointerException naming the first absent one.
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

public final class ItemTaskNode2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageStep;

  /**
   * A TextView found under iv_step_position, the same id name ItemTaskNode1Binding uses. Each
   * binding searches only within its own root, so the two do not collide.
   */
  @NonNull
  public final TextView ivStepPosition;

  @NonNull
  public final TextView tvStep2;

  public ItemTaskNode2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageStep,
      @NonNull TextView ivStepPosition, @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.ivImageStep = ivImageStep;
    this.ivStepPosition = ivStepPosition;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params. attachToParent then decides whether to add the view, and
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_task_node2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNode2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With iv_image_step found but iv_step_position absent, the break leaves id on
    // iv_step_position and tv_step_2 is never searched.
    missingId: {
      id = R.id.iv_image_step;
      ImageView ivImageStep = rootView.findViewById(id);
      if (ivImageStep == null) {
        break missingId;
      }

      id = R.id.iv_step_position;
      TextView ivStepPosition = rootView.findViewById(id);
      if (ivStepPosition == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all three children are found; a root of another
      // class throws a ClassCastException.
      return new ItemTaskNode2Binding((LinearLayout) rootView, ivImageStep, ivStepPosition, tvStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
