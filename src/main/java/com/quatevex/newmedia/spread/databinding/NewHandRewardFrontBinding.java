/*
 * Binds the new_hand_reward_front tree: a FrameLayout root, also exposed as mainFlFront, and one
 * ImageView found by id. inflate creates the tree and passes it to bind, which raises
 * NullPointerException naming the ImageView id when it is absent.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class NewHandRewardFrontBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivNewHandRedPackage;

  /**
   * Refers to the same FrameLayout as rootView; bind assigns it from the root cast, not from
   * findViewById.
   */
  @NonNull
  public final FrameLayout mainFlFront;

  public NewHandRewardFrontBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNewHandRedPackage, @NonNull FrameLayout mainFlFront) {
    this.rootView = rootView;
    this.ivNewHandRedPackage = ivNewHandRedPackage;
    this.mainFlFront = mainFlFront;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHandRewardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHandRewardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new FrameLayout itself. addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_hand_reward_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHandRewardFrontBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivNewHandRedPackage;
      ImageView ivNewHandRedPackage = rootView.findViewById(id);
      if (ivNewHandRedPackage == null) {
        break missingId;
      }

      // Reached only after the ImageView is found, so a root that is not a FrameLayout fails here
      // with ClassCastException rather than with the missing-view error.
      FrameLayout mainFlFront = (FrameLayout) rootView;

      return new NewHandRewardFrontBinding((FrameLayout) rootView, ivNewHandRedPackage,
          mainFlFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
