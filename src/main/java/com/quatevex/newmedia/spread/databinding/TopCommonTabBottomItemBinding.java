/*
 * Binds the top_common_tab_bottom_item tree: a RelativeLayout root and two TextViews found by id.
 * inflate creates the tree and passes it to bind, which checks tv_red first and then
 * tv_tab_item_icon.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class TopCommonTabBottomItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTabItemIcon;

  public TopCommonTabBottomItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvRed,
      @NonNull TextView tvTabItemIcon) {
    this.rootView = rootView;
    this.tvRed = tvRed;
    this.tvTabItemIcon = tvTabItemIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCommonTabBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the result is a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCommonTabBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, which bind expects. addView then
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.top_common_tab_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCommonTabBottomItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_tab_item_icon;
      TextView tvTabItemIcon = rootView.findViewById(id);
      if (tvTabItemIcon == null) {
        break missingId;
      }

      // Both TextViews were found, but rootView must still be a RelativeLayout or this cast throws
      // ClassCastException.
      return new TopCommonTabBottomItemBinding((RelativeLayout) rootView, tvRed, tvTabItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the earlier of the two ids when both are missing, because the block exits
    // on the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
