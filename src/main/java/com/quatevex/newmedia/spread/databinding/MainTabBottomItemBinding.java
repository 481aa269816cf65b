/*
 * Wraps the main_tab_bottom_item tree in typed fields for its RelativeLayout root, an icon
 * ImageView, a nested RelativeLayout, a plain View, a label TextView and a count TextView. Callers
 * inflate it, optionally attaching it to a parent, or bind an existing tree. bind resolves all
 * five children up front and fails on the first one that is absent.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class MainTabBottomItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabItemIcon;

  @NonNull
  public final RelativeLayout rlTabIcon;

  /**
   * Typed only as View, so any view class under the tab_tip id satisfies the lookup.
   */
  @NonNull
  public final View tabTip;

  @NonNull
  public final TextView tvTabItemIcon;

  @NonNull
  public final TextView unreadCount;

  public MainTabBottomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabItemIcon, @NonNull RelativeLayout rlTabIcon, @NonNull View tabTip,
      @NonNull TextView tvTabItemIcon, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.ivTabItemIcon = ivTabItemIcon;
    this.rlTabIcon = rlTabIcon;
    this.tabTip = tabTip;
    this.tvTabItemIcon = tvTabItemIcon;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value is the inflated root only because attach is false; attaching is done by
    // addView instead.
    View root = inflater.inflate(R.layout.main_tab_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabBottomItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_tab_item_icon;
      ImageView ivTabItemIcon = rootView.findViewById(id);
      if (ivTabItemIcon == null) {
        break missingId;
      }

      id = R.id.rl_tab_icon;
      RelativeLayout rlTabIcon = rootView.findViewById(id);
      if (rlTabIcon == null) {
        break missingId;
      }

      id = R.id.tab_tip;
      // A View needs no cast, so this check can fail only when the id is absent. For the typed
      // children, a wrong class under the right id throws ClassCastException at assignment
      // instead.
      View tabTip = rootView.findViewById(id);
      if (tabTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_item_icon;
      TextView tvTabItemIcon = rootView.findViewById(id);
      if (tvTabItemIcon == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      return new MainTabBottomItemBinding((RelativeLayout) rootView, ivTabItemIcon, rlTabIcon,
          tabTip, tvTabItemIcon, unreadCount);
    }
    // If iv_tab_item_icon and unread_count are both absent, id still holds iv_tab_item_icon
    // because the block exits at the first null, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
