/*
 * Inflates the login layout and keeps typed references to its views, so callers can reach each one
 * without a lookup of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required child by id and throws at the first one missing; otherwise it
 * passes them all to the constructor. The instance holds only final references, and getRoot
 * returns the same outermost view that bind received.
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
import com.quatevex.newmedia.spread.view.CountDownTimerView;

/**
 * Every field is assigned once in the constructor and never changes, so an instance keeps pointing
 * at the same views for its whole life.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edLoginVerificationCode;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llivSelect;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout loginRootView;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final EditText textPhoneNumber;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginExplain;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The layout entry with this id must be a CountDownTimerView or a subclass; any other view type
   * makes the assignment in bind throw a ClassCastException rather than return null.
   */
  @NonNull
  public final CountDownTimerView tvVerificationCode;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View vVerificationCodeLine;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText edLoginVerificationCode, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llivSelect,
      @NonNull ImageView loginLogo, @NonNull LinearLayout loginRootView,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlPhoneNumber,
      @NonNull EditText textPhoneNumber, @NonNull TextView tvLogin, @NonNull TextView tvLoginExplain,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSelect,
      @NonNull TextView tvUserAgreement, @NonNull CountDownTimerView tvVerificationCode,
      @NonNull TextView tvWelcome, @NonNull View vVerificationCodeLine) {
    this.rootView = rootView;
    this.back = back;
    this.edLoginVerificationCode = edLoginVerificationCode;
    this.ivSelect = ivSelect;
    this.llAgreement = llAgreement;
    this.llivSelect = llivSelect;
    this.loginLogo = loginLogo;
    this.loginRootView = loginRootView;
    this.rlLogin = rlLogin;
    this.rlPhoneNumber = rlPhoneNumber;
    this.textPhoneNumber = textPhoneNumber;
    this.tvLogin = tvLogin;
    this.tvLoginExplain = tvLoginExplain;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSelect = tvSelect;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWelcome = tvWelcome;
    this.vVerificationCodeLine = vVerificationCodeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent to build params from,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params for the root, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id is missing.
    int id;
    // The lookups run in a fixed order, and each failure breaks out while id still holds that
    // lookup's id, so only the first missing view in this order is reported. For example, if
    // tvLogin and tvWelcome are both absent, the block exits at tvLogin.
    missingId: {
      id = R.id.back;
      // findViewById checks the root itself and then its descendants, returning null when nothing
      // has the id.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edLoginVerificationCode;
      EditText edLoginVerificationCode = rootView.findViewById(id);
      if (edLoginVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llivSelect;
      LinearLayout llivSelect = rootView.findViewById(id);
      if (llivSelect == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no null check; a root that is not a
      // LinearLayout throws a ClassCastException here instead of the missing-view error.
      LinearLayout loginRootView = (LinearLayout) rootView;

      id = R.id.rlLogin;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rlPhoneNumber;
      RelativeLayout rlPhoneNumber = rootView.findViewById(id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textPhoneNumber;
      EditText textPhoneNumber = rootView.findViewById(id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginExplain;
      TextView tvLoginExplain = rootView.findViewById(id);
      if (tvLoginExplain == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      CountDownTimerView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.vVerificationCodeLine;
      View vVerificationCodeLine = rootView.findViewById(id);
      if (vVerificationCodeLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, and the root is passed twice, as
      // rootView and as loginRootView.
      return new ActivityLoginBinding((LinearLayout) rootView, back, edLoginVerificationCode,
          ivSelect, llAgreement, llivSelect, loginLogo, loginRootView, rlLogin, rlPhoneNumber,
          textPhoneNumber, tvLogin, tvLoginExplain, tvPrivacyPolicy, tvSelect, tvUserAgreement,
          tvVerificationCode, tvWelcome, vVerificationCodeLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvLogin gives a message ending in id/tvLogin instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
