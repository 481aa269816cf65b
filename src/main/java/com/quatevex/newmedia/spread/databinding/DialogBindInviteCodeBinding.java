/*
 * Holds typed references to the root LinearLayout of the dialog_bind_invite_code layout and six
 * views within it. bind looks each one up by id in a fixed order and throws with the name of the
 * first missing id. Both inflate overloads feed their freshly inflated root into it.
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

public final class DialogBindInviteCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so any view class under R.id.line satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvTitle;

  public DialogBindInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etText, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull TextView tvLoginTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etText = etText;
    this.ivClose = ivClose;
    this.line = line;
    this.tvLoginTip = tvLoginTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must reach bind, hence attachToRoot false; a true
    // attachToParent also needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides what is reported: if both et_text and tv_title are missing, only
    // et_text appears in the exception, since the break happens there.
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

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A ClassCastException results here if the view given to bind is not a LinearLayout.
      return new DialogBindInviteCodeBinding((LinearLayout) rootView, btnConfirm, etText, ivClose,
          line, tvLoginTip, tvTitle);
    }
    // The full resource name from getResourceName replaces the integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
