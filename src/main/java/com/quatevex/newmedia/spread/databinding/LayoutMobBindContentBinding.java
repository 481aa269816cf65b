/*
 * Gives typed access to the views of the layout_mob_bind_content layout so callers need no lookups
 * of their own. inflate builds the view tree and hands its root to bind, which finds each of nine
 * children by ID and passes them, with the root, to the constructor that fills the final fields.
 * bind checks the children in a fixed order and throws as soon as one is absent, so a returned
 * binding never has a null field. getRoot gives back the same view bind received, cast to
 * ConstraintLayout.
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

public final class LayoutMobBindContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAgreeSelector;

  /**
   * bind stores the findViewById result for this ID in a TextView variable, so the layout element
   * carrying it must be a TextView or subclass, or the implicit cast throws ClassCastException.
   */
  @NonNull
  public final TextView ivAppLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvMobtechAgreement;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTextView1;

  public LayoutMobBindContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAgreeSelector,
      @NonNull TextView ivAppLogo, @NonNull ImageView ivClose, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginType, @NonNull TextView tvMobtechAgreement,
      @NonNull TextView tvPhone, @NonNull TextView tvTextView1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAgreeSelector = ivAgreeSelector;
    this.ivAppLogo = ivAppLogo;
    this.ivClose = ivClose;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvMobtechAgreement = tvMobtechAgreement;
    this.tvPhone = tvPhone;
    this.tvTextView1 = tvTextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobBindContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobBindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so parent only supplies
    // LayoutParams and the root is added by addView afterwards; attachToParent true with a null
    // parent makes that addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_mob_bind_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobBindContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, and the
    // code after the block turns it into a name for the exception message; reaching the return
    // skips that code.
    missingId: {
      // findViewById matches the view it is called on as well as descendants, so this succeeds if
      // the root itself carries cl_content.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAgreeSelector;
      ImageView ivAgreeSelector = rootView.findViewById(id);
      if (ivAgreeSelector == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      TextView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      id = R.id.tvTextView1;
      TextView tvTextView1 = rootView.findViewById(id);
      if (tvTextView1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a layout with another top element
      // fails here with ClassCastException, after all nine lookups have passed.
      return new LayoutMobBindContentBinding((ConstraintLayout) rootView, clContent,
          ivAgreeSelector, ivAppLogo, ivClose, tvLogin, tvLoginType, tvMobtechAgreement, tvPhone,
          tvTextView1);
    }
    // Example: if tvPhone is absent, id holds R.id.tvPhone at the break, and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
