/*
 * Binds the title_bar_personal_center tree: a LinearLayout root, also exposed as
 * toolbarPersonalCenter, and one TextView looked up by id. inflate builds the tree and passes it
 * to bind, which fails with NullPointerException when that TextView is absent.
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

public final class TitleBarPersonalCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be a TextView; a different view under rl_details_info makes bind throw ClassCastException
   * at assignment rather than the missing-view error.
   */
  @NonNull
  public final TextView rlDetailsInfo;

  @NonNull
  public final LinearLayout toolbarPersonalCenter;

  public TitleBarPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rlDetailsInfo, @NonNull LinearLayout toolbarPersonalCenter) {
    this.rootView = rootView;
    this.rlDetailsInfo = rlDetailsInfo;
    this.toolbarPersonalCenter = toolbarPersonalCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarPersonalCenterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rl_details_info;
      TextView rlDetailsInfo = rootView.findViewById(id);
      if (rlDetailsInfo == null) {
        break missingId;
      }

      // This is the root itself, cast without a lookup, so toolbarPersonalCenter and rootView are
      // one object.
      LinearLayout toolbarPersonalCenter = (LinearLayout) rootView;

      return new TitleBarPersonalCenterBinding((LinearLayout) rootView, rlDetailsInfo,
          toolbarPersonalCenter);
    }
    // Only rl_details_info is ever looked up, so this path always reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
