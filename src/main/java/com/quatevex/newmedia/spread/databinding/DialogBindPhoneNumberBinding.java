/*
 * Gives typed access to the views of the dialog_bind_phone_number layout: a confirm text, two edit
 * texts, a close image, a linear container, a title and the tvverificationCode text. Either
 * inflate overload builds the view tree from that layout and hands its root to bind. bind looks up
 * every child by id and only then constructs the holder, so the public fields are set once and
 * never reassigned. If the layout lacks any listed id, bind throws instead of returning a partly
 * filled binding.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

/**
 * 绑定手机号
 *
 */
public final class DialogBindPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvverificationCode;

  public DialogBindPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etText,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivClose,
      @NonNull LinearLayout rlLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvverificationCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etText = etText;
    this.etVerificationCode = etVerificationCode;
    this.ivClose = ivClose;
    this.rlLayout = rlLayout;
    this.tvTitle = tvTitle;
    this.tvverificationCode = tvverificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_bind_phone_number, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order and stop at the first id that findViewById cannot find. For
    // example, if both et_text and ivClose are absent, only et_text is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      LinearLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvverificationCode;
      TextView tvverificationCode = rootView.findViewById(id);
      if (tvverificationCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when every child was found.
      return new DialogBindPhoneNumberBinding((RelativeLayout) rootView, btnConfirm, etText,
          etVerificationCode, ivClose, rlLayout, tvTitle, tvverificationCode);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the id's
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
