/*
 * Wraps the item_video_top layout: a LinearLayout root plus a ConstraintLayout, two ImageViews and
 * two TextViews found by ID, all kept in final fields. inflate creates the tree and bind fills the
 * holder; bind can also be used on an already inflated tree. Five IDs are checked in order and the
 * first missing one is reported in a NullPointerException.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ItemVideoTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout itemVideo;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  public ItemVideoTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull ConstraintLayout itemVideo, @NonNull ImageView level, @NonNull TextView videoTime,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.itemVideo = itemVideo;
    this.level = level;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new layout root; with true it would return
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.item_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.itemVideo;
      // itemVideo is looked up as a ConstraintLayout; it may sit at any depth under the root,
      // since findViewById searches the whole subtree.
      ConstraintLayout itemVideo = rootView.findViewById(id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // All five views were found; the root is cast to LinearLayout, which this binding requires
      // of any view passed to bind.
      return new ItemVideoTopBinding((LinearLayout) rootView, cover, itemVideo, level, videoTime,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view; its message carries the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
