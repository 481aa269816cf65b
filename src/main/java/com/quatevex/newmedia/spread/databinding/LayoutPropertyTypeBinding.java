/*
 * Gives typed access to three TextViews in the layout_property_type layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind, which finds tv_pic_text,
 * tv_unlimit and tv_video in that order and throws a NullPointerException naming the first one
 * missing; otherwise the constructor stores the three views with the root.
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

public final class LayoutPropertyTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPicText;

  @NonNull
  public final TextView tvUnlimit;

  @NonNull
  public final TextView tvVideo;

  public LayoutPropertyTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPicText,
      @NonNull TextView tvUnlimit, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvPicText = tvPicText;
    this.tvUnlimit = tvUnlimit;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and the caller
    // must add it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by addView only if requested;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null lookup breaks out with id still set to that ID, which the code after
    // the block reports.
    missingId: {
      id = R.id.tv_pic_text;
      TextView tvPicText = rootView.findViewById(id);
      if (tvPicText == null) {
        break missingId;
      }

      id = R.id.tv_unlimit;
      TextView tvUnlimit = rootView.findViewById(id);
      if (tvUnlimit == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout unchecked; a different root type throws ClassCastException
      // here after all three lookups have passed.
      return new LayoutPropertyTypeBinding((LinearLayout) rootView, tvPicText, tvUnlimit, tvVideo);
    }
    // Example: if tv_video is missing, id holds R.id.tv_video at the break, and getResourceName
    // yields the name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
