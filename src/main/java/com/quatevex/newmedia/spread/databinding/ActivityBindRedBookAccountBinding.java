/*
 * Holds typed references to the twelve views of this account-binding layout, all found under one
 * LinearLayout root. inflate creates the tree; bind looks the views up in field order and builds
 * the holder only if each one exists. The first missing view raises a NullPointerException, so a
 * holder never carries a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

public final class ActivityBindRedBookAccountBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final NavigationView navigationBind;

  @NonNull
  public final ImageView num1;

  @NonNull
  public final ImageView num2;

  @NonNull
  public final ImageView num3;

  /**
   * Only looked up here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView photo;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvBind;

  /**
   * Stores references and performs no lookups, so calling it directly skips the missing-view check
   * that bind performs.
   */
  public ActivityBindRedBookAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivAdd, @NonNull LinearLayout llPlatform,
      @NonNull NavigationView navigationBind, @NonNull ImageView num1, @NonNull ImageView num2,
      @NonNull ImageView num3, @NonNull RecyclerView photo, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.llPlatform = llPlatform;
    this.navigationBind = navigationBind;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.photo = photo;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvBind = tvBind;
  }

  /**
   * Returns the view that bind received, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindRedBookAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindRedBookAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to the parent afterwards, so the inflated view, not
    // the parent, becomes rootView.
    View root = inflater.inflate(R.layout.activity_bind_red_book_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindRedBookAccountBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if iv_add and photo are both absent, only
      // iv_add is reported.
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The field ivAdd is matched to the ID iv_add.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llPlatform;
      LinearLayout llPlatform = rootView.findViewById(id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.navigationBind;
      NavigationView navigationBind = rootView.findViewById(id);
      if (navigationBind == null) {
        break missingId;
      }

      // num1 through num3 are three separate ImageView lookups, each checked on its own.
      id = R.id.num1;
      ImageView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      ImageView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      ImageView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.photo;
      RecyclerView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException,
      // even when every view exists.
      return new ActivityBindRedBookAccountBinding((LinearLayout) rootView, etContent, ivAdd,
          llPlatform, navigationBind, num1, num2, num3, photo, text1, text2, text3, tvBind);
    }
    // Reached only through a break. The message reads "Missing required view with ID: " followed
    // by the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
