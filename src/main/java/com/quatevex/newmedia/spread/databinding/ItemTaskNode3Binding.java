/*
 * Wraps the item_task_node3 layout, holding its LinearLayout root and four child views in final
 * fields. inflate builds the view tree and hands it to bind, and bind can also be called on a tree
 * that already exists. bind looks up each child by ID and throws a NullPointerException naming the
 * first ID it cannot find, so an instance returned by bind never has a null field.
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

public final class ItemTaskNode3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveQrCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView ivStepPosition;

  @NonNull
  public final TextView tvStep3;

  public ItemTaskNode3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveQrCode,
      @NonNull ImageView ivQrCode, @NonNull TextView ivStepPosition, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnSaveQrCode = btnSaveQrCode;
    this.ivQrCode = ivQrCode;
    this.ivStepPosition = ivStepPosition;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNode3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNode3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent; parent
    // only lends its layout params.
    View root = inflater.inflate(R.layout.item_task_node3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNode3Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view: if
    // btn_save_qr_code is found but iv_qr_code is not, the message reports iv_qr_code.
    int id;
    missingId: {
      id = R.id.btn_save_qr_code;
      TextView btnSaveQrCode = rootView.findViewById(id);
      if (btnSaveQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_step_position;
      TextView ivStepPosition = rootView.findViewById(id);
      if (ivStepPosition == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      return new ItemTaskNode3Binding((LinearLayout) rootView, btnSaveQrCode, ivQrCode,
          ivStepPosition, tvStep3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
