/*
 * Inflates a layout whose RelativeLayout root holds two image views and a LinearLayout, and keeps
 * typed references to all three. bind finds them by id in a fixed order and throws naming the
 * first one missing, and the inflate overloads only build the tree and delegate to it.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ActivityLoginBottomAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQQLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout thirdLogin;

  public ActivityLoginBottomAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQQLogin, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout thirdLogin) {
    this.rootView = rootView;
    this.ivQQLogin = ivQQLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.thirdLogin = thirdLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBottomAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBottomAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to the check below. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_bottom_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBottomAgreementBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id is missing.
    int id;
    // The image view declared first is looked up first, so if both image views are missing, the
    // error names that first one.
    missingId: {
      id = R.id.ivQQLogin;
      ImageView ivQQLogin = rootView.findViewById(id);
      if (ivQQLogin == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.thirdLogin;
      LinearLayout thirdLogin = rootView.findViewById(id);
      if (thirdLogin == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root that is not a RelativeLayout
      // throws a ClassCastException even after all three children were found.
      return new ActivityLoginBottomAgreementBinding((RelativeLayout) rootView, ivQQLogin,
          ivWechatLogin, thirdLogin);
    }
    // The id still holds the failed lookup's value, and it is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
