/*
 * Binds the views of the activity_qr_code layout to final fields: two images, a NavigationView and
 * two text views. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and then hand the root to bind. bind checks the five IDs in order and
 * throws a NullPointerException that names the first one not found.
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
import com.quatevex.newmedia.spread.view.NavigationView;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivQrcodeTop;

  @NonNull
  public final NavigationView navigationTaskDetails;

  @NonNull
  public final TextView tvQRcodeInvitationCode;

  @NonNull
  public final TextView yaoqingma;

  /**
   * Stores the views as found; nothing is validated here, so callers normally go through bind
   * instead.
   */
  public ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivQrcodeTop, @NonNull NavigationView navigationTaskDetails,
      @NonNull TextView tvQRcodeInvitationCode, @NonNull TextView yaoqingma) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivQrcodeTop = ivQrcodeTop;
    this.navigationTaskDetails = navigationTaskDetails;
    this.tvQRcodeInvitationCode = tvQRcodeInvitationCode;
    this.yaoqingma = yaoqingma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that inflate returns the layout's root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one jumps to the error below.
    int id;
    // The label lets any failed lookup skip the constructor and reach the shared error code, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivQrcode_top;
      ImageView ivQrcodeTop = rootView.findViewById(id);
      if (ivQrcodeTop == null) {
        break missingId;
      }

      id = R.id.navigation_task_details;
      NavigationView navigationTaskDetails = rootView.findViewById(id);
      if (navigationTaskDetails == null) {
        break missingId;
      }

      id = R.id.tvQRcodeInvitationCode;
      TextView tvQRcodeInvitationCode = rootView.findViewById(id);
      if (tvQRcodeInvitationCode == null) {
        break missingId;
      }

      id = R.id.yaoqingma;
      TextView yaoqingma = rootView.findViewById(id);
      if (yaoqingma == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityQrCodeBinding((LinearLayout) rootView, ivAppLogo, ivQrcodeTop,
          navigationTaskDetails, tvQRcodeInvitationCode, yaoqingma);
    }
    // If, for example, ivQrcode_top is absent, the message ends in "id/ivQrcode_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
