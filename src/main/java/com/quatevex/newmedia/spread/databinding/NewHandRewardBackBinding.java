/*
 * Binds the new_hand_reward_back tree, whose FrameLayout root is exposed twice, as rootView and as
 * mainFlBack, plus one TextView found by id. inflate builds the tree and forwards it to bind,
 * which throws if the TextView is absent.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class NewHandRewardBackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final FrameLayout mainFlBack;

  @NonNull
  public final TextView tvRewardMoney;

  public NewHandRewardBackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFlBack,
      @NonNull TextView tvRewardMoney) {
    this.rootView = rootView;
    this.mainFlBack = mainFlBack;
    this.tvRewardMoney = tvRewardMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHandRewardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHandRewardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_hand_reward_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHandRewardBackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The root is taken as it is, without an id check, so a root that is not a FrameLayout
      // throws ClassCastException here before any child lookup.
      FrameLayout mainFlBack = (FrameLayout) rootView;

      id = R.id.tvRewardMoney;
      TextView tvRewardMoney = rootView.findViewById(id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      return new NewHandRewardBackBinding((FrameLayout) rootView, mainFlBack, tvRewardMoney);
    }
    // Only tvRewardMoney can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
