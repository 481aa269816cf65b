/*
 * Binds the activity_system_settings layout to final fields for its twelve required child views:
 * two text views, two images, a NavigationView and seven RelativeLayout rows. Callers inflate
 * through either inflate overload or bind an existing root; both paths end in bind. bind checks
 * the twelve IDs one at a time in declaration order and builds the holder only when all twelve are
 * found. On the first absent ID it throws a NullPointerException that carries the resource name.
 * The holder keeps no state apart from these view references.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

/**
 * The fields are set once and never reassigned, so listeners attached through them stay on the
 * same views.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clean;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView jumpUpdate;

  @NonNull
  public final NavigationView navigationSettings;

  @NonNull
  public final RelativeLayout rlAccountLogOff;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlLogoOut;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlPromotion;

  @NonNull
  public final RelativeLayout rlServerAgreement;

  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final TextView versionName;

  /**
   * Assigns the thirteen references as given, without checks; bind is the path that ensures none
   * of them is null.
   */
  public ActivitySystemSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView clean,
      @NonNull ImageView ivClean, @NonNull ImageView jumpUpdate,
      @NonNull NavigationView navigationSettings, @NonNull RelativeLayout rlAccountLogOff,
      @NonNull RelativeLayout rlCleanCache, @NonNull RelativeLayout rlLogoOut,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlPromotion,
      @NonNull RelativeLayout rlServerAgreement, @NonNull RelativeLayout rlVersionUpdate,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.clean = clean;
    this.ivClean = ivClean;
    this.jumpUpdate = jumpUpdate;
    this.navigationSettings = navigationSettings;
    this.rlAccountLogOff = rlAccountLogOff;
    this.rlCleanCache = rlCleanCache;
    this.rlLogoOut = rlLogoOut;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlPromotion = rlPromotion;
    this.rlServerAgreement = rlServerAgreement;
    this.rlVersionUpdate = rlVersionUpdate;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's root. When attaching is
    // wanted, the explicit addView below does it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one jumps to the error below.
    int id;
    // A break from any check jumps past the return to the throw. The id variable then holds the
    // last ID assigned, which is the one that was not found.
    missingId: {
      id = R.id.clean;
      TextView clean = rootView.findViewById(id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.jumpUpdate;
      ImageView jumpUpdate = rootView.findViewById(id);
      if (jumpUpdate == null) {
        break missingId;
      }

      id = R.id.navigation_settings;
      NavigationView navigationSettings = rootView.findViewById(id);
      if (navigationSettings == null) {
        break missingId;
      }

      id = R.id.rlAccountLogOff;
      RelativeLayout rlAccountLogOff = rootView.findViewById(id);
      if (rlAccountLogOff == null) {
        break missingId;
      }

      id = R.id.rlCleanCache;
      RelativeLayout rlCleanCache = rootView.findViewById(id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rlLogoOut;
      RelativeLayout rlLogoOut = rootView.findViewById(id);
      if (rlLogoOut == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = rootView.findViewById(id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlPromotion;
      RelativeLayout rlPromotion = rootView.findViewById(id);
      if (rlPromotion == null) {
        break missingId;
      }

      id = R.id.rlServerAgreement;
      RelativeLayout rlServerAgreement = rootView.findViewById(id);
      if (rlServerAgreement == null) {
        break missingId;
      }

      id = R.id.rlVersionUpdate;
      RelativeLayout rlVersionUpdate = rootView.findViewById(id);
      if (rlVersionUpdate == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. Argument order must match the constructor's parameter
      // order, and the cast requires the root to be a LinearLayout.
      return new ActivitySystemSettingsBinding((LinearLayout) rootView, clean, ivClean, jumpUpdate,
          navigationSettings, rlAccountLogOff, rlCleanCache, rlLogoOut, rlPrivacyPolicy,
          rlPromotion, rlServerAgreement, rlVersionUpdate, versionName);
    }
    // If, for example, the rlCleanCache row is absent, the lookups stop after rlAccountLogOff, and
    // the message ends in "id/rlCleanCache".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
