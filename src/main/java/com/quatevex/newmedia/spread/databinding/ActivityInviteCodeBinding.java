/*
 * Binds the invite code entry layout. inflate builds R.layout.activity_invite_code, and bind
 * resolves the code EditText, a back ImageView, a next TextView and a line view by id. Unlike the
 * other fields, llInvite is not searched for, so it always holds the same object as rootView.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edVerificationCode;

  @NonNull
  public final ImageView ivBindCodeBack;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvInviteNext;

  @NonNull
  public final View vVerificationCodeLine;

  public ActivityInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edVerificationCode, @NonNull ImageView ivBindCodeBack,
      @NonNull LinearLayout llInvite, @NonNull TextView tvInviteNext,
      @NonNull View vVerificationCodeLine) {
    this.rootView = rootView;
    this.edVerificationCode = edVerificationCode;
    this.ivBindCodeBack = ivBindCodeBack;
    this.llInvite = llInvite;
    this.tvInviteNext = tvInviteNext;
    this.vVerificationCodeLine = vVerificationCodeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Only four ids are looked up, and each one ends the block on a miss with id naming the absent
    // view. For example, a missing tvInviteNext leaves id at R.id.tvInviteNext, and the thrown
    // message carries that resource name.
    missingId: {
      id = R.id.edVerificationCode;
      EditText edVerificationCode = rootView.findViewById(id);
      if (edVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivBindCodeBack;
      ImageView ivBindCodeBack = rootView.findViewById(id);
      if (ivBindCodeBack == null) {
        break missingId;
      }

      // The root layout itself is the llInvite view.
      LinearLayout llInvite = (LinearLayout) rootView;

      // Because llInvite is taken from the root instead of being looked up, id is not changed for
      // it. A root that is not a LinearLayout fails with a ClassCastException before this lookup
      // is reached.
      id = R.id.tvInviteNext;
      TextView tvInviteNext = rootView.findViewById(id);
      if (tvInviteNext == null) {
        break missingId;
      }

      id = R.id.vVerificationCodeLine;
      View vVerificationCodeLine = rootView.findViewById(id);
      if (vVerificationCodeLine == null) {
        break missingId;
      }

      // rootView and llInvite receive the same object, so changes made through either field affect
      // one view.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, edVerificationCode,
          ivBindCodeBack, llInvite, tvInviteNext, vVerificationCodeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
