/*
 * Collects twenty views of the dialog_mobile_phone_login layout under a NestedScrollView root: a
 * constraint layout, two edit texts, five image views, two plain views and ten text views. inflate
 * creates the tree from XML and passes its root to bind. bind checks the IDs one at a time and
 * calls the constructor only after every lookup succeeds, so fields read from a bound instance
 * need no null check. A missing ID ends binding with a NullPointerException that carries the ID's
 * resource name. The fields are final and never reassigned after construction.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogMobilePhoneLoginBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivAgreeSelector;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  /**
   * Typed as plain View because bind looks it up as a View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvQQLoginTips;

  @NonNull
  public final TextView tvTextView1;

  @NonNull
  public final TextView tvTextView3;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvWechatLoginTips;

  /**
   * Parameters are positional and many share a type. Swapping two TextView arguments still
   * compiles but points a field at the wrong view; bind passes them in field order.
   */
  public DialogMobilePhoneLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etInputCode,
      @NonNull EditText etInputPhone, @NonNull ImageView ivAgreeSelector,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivClose, @NonNull ImageView ivQqLogin,
      @NonNull ImageView ivWechatLogin, @NonNull View line, @NonNull View line2,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvLoginTip,
      @NonNull TextView tvPhone, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvQQLoginTips,
      @NonNull TextView tvTextView1, @NonNull TextView tvTextView3, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvWechatLoginTips) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.ivAgreeSelector = ivAgreeSelector;
    this.ivAppLogo = ivAppLogo;
    this.ivClose = ivClose;
    this.ivQqLogin = ivQqLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.line = line;
    this.line2 = line2;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQQLoginTips = tvQQLoginTips;
    this.tvTextView1 = tvTextView1;
    this.tvTextView3 = tvTextView3;
    this.tvUserProtocol = tvUserProtocol;
    this.tvWechatLoginTips = tvWechatLoginTips;
  }

  /**
   * Returns the same root instance that bind received, typed as NestedScrollView so callers get
   * its scrolling methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobilePhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobilePhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. The root is added below when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_mobile_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobilePhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces twenty nested checks. Every failed lookup breaks to the code
    // after the block, where id still holds that lookup's ID. For example, id is tvLogin when
    // cl_content through tvGetCode were all found but tvLogin was not.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      EditText etInputCode = rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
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

      // Reached only when all twenty lookups succeed; the cast requires the inflated root to be a
      // NestedScrollView.
      return new DialogMobilePhoneLoginBinding((NestedScrollView) rootView, clContent, etInputCode,
          etInputPhone, ivAgreeSelector, ivAppLogo, ivClose, ivQqLogin, ivWechatLogin, line, line2,
          tvGetCode, tvLogin, tvLoginTip, tvPhone, tvPrivacyPolicy, tvQQLoginTips, tvTextView1,
          tvTextView3, tvUserProtocol, tvWechatLoginTips);
    }
    // getResourceName gives the qualified name of the ID, so the exception message shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
