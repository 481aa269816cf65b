/*
 * Gives typed access to the three TextViews of the layout_platform_type layout under its
 * LinearLayout root. inflate builds the tree and passes the root to bind, which looks up
 * tv_platform_all, tv_platform_dy and tv_platform_ks in that order and throws a
 * NullPointerException on the first one missing; the constructor only stores what bind found.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class LayoutPlatformTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlatformAll;

  @NonNull
  public final TextView tvPlatformDy;

  @NonNull
  public final TextView tvPlatformKs;

  public LayoutPlatformTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlatformAll, @NonNull TextView tvPlatformDy,
      @NonNull TextView tvPlatformKs) {
    this.rootView = rootView;
    this.tvPlatformAll = tvPlatformAll;
    this.tvPlatformDy = tvPlatformDy;
    this.tvPlatformKs = tvPlatformKs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is neither
    // attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_platform_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id on the failing ID; only the normal return
    // skips the exception after it.
    missingId: {
      id = R.id.tv_platform_all;
      TextView tvPlatformAll = rootView.findViewById(id);
      if (tvPlatformAll == null) {
        break missingId;
      }

      id = R.id.tv_platform_dy;
      TextView tvPlatformDy = rootView.findViewById(id);
      if (tvPlatformDy == null) {
        break missingId;
      }

      id = R.id.tv_platform_ks;
      TextView tvPlatformKs = rootView.findViewById(id);
      if (tvPlatformKs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the three
      // lookups have passed.
      return new LayoutPlatformTypeBinding((LinearLayout) rootView, tvPlatformAll, tvPlatformDy,
          tvPlatformKs);
    }
    // Example: with tv_platform_dy absent, tvPlatformAll is found, id holds R.id.tv_platform_dy at
    // the break, and that ID's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
