/*
 * Binds dialog_new_user_registered: a nested constraint layout, an image view and three text views
 * under a ConstraintLayout root. inflate turns the XML into a tree and hands its root to bind.
 * bind looks up each ID under that root and builds the binding only when all five are found.
 * Otherwise it throws with the resource name of the first missing ID.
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

public final class DialogNewUserRegisteredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewUser;

  @NonNull
  public final ImageView iv1;

  /**
   * Holds the view whose ID is tv_2, while tv21 holds the view whose ID is tv2. The two field
   * names differ only by that suffix, so check the ID before using either one.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvCommonBtn;

  public DialogNewUserRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewUser, @NonNull ImageView iv1, @NonNull TextView tv2,
      @NonNull TextView tv21, @NonNull TextView tvCommonBtn) {
    this.rootView = rootView;
    this.clNewUser = clNewUser;
    this.iv1 = iv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tvCommonBtn = tvCommonBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A true attachToParent adds it here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_new_user_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserRegisteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_new_user;
      ConstraintLayout clNewUser = rootView.findViewById(id);
      if (clNewUser == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The ID tv2 is stored in the local tv21, not tv2, which already holds the tv_2 lookup; the
      // constructor arguments follow the same mapping.
      id = R.id.tv2;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tvCommonBtn;
      TextView tvCommonBtn = rootView.findViewById(id);
      if (tvCommonBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new DialogNewUserRegisteredBinding((ConstraintLayout) rootView, clNewUser, iv1, tv2,
          tv21, tvCommonBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
