/*
 * Gives typed access to the contact-service fragment layout: a RelativeLayout root with a
 * ColourTextView, a LinearLayout row, an avatar image and two text views. inflate builds
 * R.layout.wzcpl_fragment_contact_service and hands the root to bind. bind looks up the five
 * children by id in a fixed order, throws a NullPointerException naming the first one missing, and
 * casts the root last.
 */
package com.hz.sdk.cpl.databinding;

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

import com.hz.sdk.cpl.widget.ColourTextView;
import com.lanvotia.packaar.R;

public final class WzcplFragmentContactServiceBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the package's ColourTextView, so the lookup in bind casts to that class, and a view
   * of another type with this id fails that cast.
   */
  @NonNull
  public final ColourTextView ctvTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView serviceAvatar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvJoin;

  public WzcplFragmentContactServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ColourTextView ctvTime, @NonNull LinearLayout llTime,
      @NonNull ImageView serviceAvatar, @NonNull TextView tvContact, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ctvTime = ctvTime;
    this.llTime = llTime;
    this.serviceAvatar = serviceAvatar;
    this.tvContact = tvContact;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplFragmentContactServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if ctv_time is found but ll_time is not, id stays R.id.ll_time, service_avatar,
    // tv_contact and tv_join are skipped, and the exception names ll_time.
    missingId: {
      id = R.id.ctv_time;
      ColourTextView ctvTime = (ColourTextView) rootView.findViewById(id);
      if (ctvTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.service_avatar;
      ImageView serviceAvatar = (ImageView) rootView.findViewById(id);
      if (serviceAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every child is found, so a missing child is
      // reported before a root of the wrong type.
      return new WzcplFragmentContactServiceBinding((RelativeLayout) rootView, ctvTime, llTime,
          serviceAvatar, tvContact, tvJoin);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WzcplFragmentContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplFragmentContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_fragment_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
