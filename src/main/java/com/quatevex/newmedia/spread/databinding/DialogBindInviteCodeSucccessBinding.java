/*
 * Holds typed references to the root ConstraintLayout of the dialog_bind_invite_code_succcess
 * layout and five views inside it. bind finds each view by id in order and throws with the name of
 * the first missing id. The inflate overloads route their inflated root through it.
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

public final class DialogBindInviteCodeSucccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewUser;

  @NonNull
  public final ImageView iv1;

  /**
   * Bound to R.id.tv_2, while tv21 below is bound to R.id.tv2; the two ids are distinct, so
   * swapping these fields would attach code to the wrong text view.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvCommonBtn;

  public DialogBindInviteCodeSucccessBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogBindInviteCodeSucccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteCodeSucccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the inflated ConstraintLayout root; addView attaches it
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_invite_code_succcess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteCodeSucccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A missing cl_new_user ends the block at once with id still set to R.id.cl_new_user, so
      // none of the four later lookups run.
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

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException before
      // the binding exists.
      return new DialogBindInviteCodeSucccessBinding((ConstraintLayout) rootView, clNewUser, iv1,
          tv2, tv21, tvCommonBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
