/*
 * Binds the layout_mob_login_content layout: inflate creates the view tree and passes its root to
 * bind, which fetches eighteen children by ID and hands them, with the root, to the constructor.
 * clContent is not looked up at all; bind takes the root itself as clContent, so rootView and
 * clContent always refer to the same ConstraintLayout. Lookups run in a fixed order and the first
 * absent ID ends bind with a NullPointerException naming it, so a returned binding never has a
 * null field.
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

public final class LayoutMobLoginContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both parameters; a change made
   * through one field shows through the other.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAgreeSelector;

  /**
   * Typed ImageView here, while the field of this name in LayoutMobBindContentBinding is a
   * TextView; each binding's type follows the element in its own layout.
   */
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvMobtechAgreement;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvQQLoginTips;

  @NonNull
  public final TextView tvTextView1;

  @NonNull
  public final TextView tvTextView2;

  @NonNull
  public final TextView tvTextView3;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvWechatLoginTips;

  /**
   * Takes the fields in the order bind passes them; since many parameters share a type, swapping
   * two arguments of the same type compiles without error and binds the wrong views.
   */
  public LayoutMobLoginContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAgreeSelector,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivClose, @NonNull ImageView ivPhoneLogin,
      @NonNull ImageView ivQqLogin, @NonNull ImageView ivWechatLogin, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTip, @NonNull TextView tvLoginType,
      @NonNull TextView tvMobtechAgreement, @NonNull TextView tvPhone,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvQQLoginTips,
      @NonNull TextView tvTextView1, @NonNull TextView tvTextView2, @NonNull TextView tvTextView3,
      @NonNull TextView tvUserProtocol, @NonNull TextView tvWechatLoginTips) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAgreeSelector = ivAgreeSelector;
    this.ivAppLogo = ivAppLogo;
    this.ivClose = ivClose;
    this.ivPhoneLogin = ivPhoneLogin;
    this.ivQqLogin = ivQqLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvLoginType = tvLoginType;
    this.tvMobtechAgreement = tvMobtechAgreement;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQQLoginTips = tvQQLoginTips;
    this.tvTextView1 = tvTextView1;
    this.tvTextView2 = tvTextView2;
    this.tvTextView3 = tvTextView3;
    this.tvUserProtocol = tvUserProtocol;
    this.tvWechatLoginTips = tvWechatLoginTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobLoginContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobLoginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here; the root joins parent through the addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_mob_login_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobLoginContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup for cl_content: the root is used directly, so it must be a ConstraintLayout or
      // this cast throws ClassCastException before any child is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Each lookup sets id before calling findViewById, so a failure leaves id on the missing
      // view; when several are absent, this order decides which one the exception reports.
      id = R.id.ivAgreeSelector;
      ImageView ivAgreeSelector = rootView.findViewById(id);
      if (ivAgreeSelector == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoneLogin;
      ImageView ivPhoneLogin = rootView.findViewById(id);
      if (ivPhoneLogin == null) {
        break missingId;
      }

      id = R.id.ivQqLogin;
      ImageView ivQqLogin = rootView.findViewById(id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvMobtechAgreement;
      TextView tvMobtechAgreement = rootView.findViewById(id);
      if (tvMobtechAgreement == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvQQLoginTips;
      TextView tvQQLoginTips = rootView.findViewById(id);
      if (tvQQLoginTips == null) {
        break missingId;
      }

      id = R.id.tvTextView1;
      TextView tvTextView1 = rootView.findViewById(id);
      if (tvTextView1 == null) {
        break missingId;
      }

      id = R.id.tvTextView2;
      TextView tvTextView2 = rootView.findViewById(id);
      if (tvTextView2 == null) {
        break missingId;
      }

      id = R.id.tvTextView3;
      TextView tvTextView3 = rootView.findViewById(id);
      if (tvTextView3 == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvWechatLoginTips;
      TextView tvWechatLoginTips = rootView.findViewById(id);
      if (tvWechatLoginTips == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clContent, matching the cast at the
      // top of the block.
      return new LayoutMobLoginContentBinding((ConstraintLayout) rootView, clContent,
          ivAgreeSelector, ivAppLogo, ivClose, ivPhoneLogin, ivQqLogin, ivWechatLogin, tvLogin,
          tvLoginTip, tvLoginType, tvMobtechAgreement, tvPhone, tvPrivacyPolicy, tvQQLoginTips,
          tvTextView1, tvTextView2, tvTextView3, tvUserProtocol, tvWechatLoginTips);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form, and throws Resources.NotFoundException if the ID is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
