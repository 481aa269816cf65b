/*
 * Wraps one inflated item_dialog_video_view layout and hands out its nine views as final fields,
 * so callers avoid repeated lookups. A caller gets an instance through inflate, which builds the
 * view tree and passes it to bind, or calls bind directly on a root it already holds. bind
 * resolves every child by id and either returns an instance with all fields set or throws. The
 * root itself is cast to LinearLayout, so the layout's top element must be one.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ItemDialogVideoViewBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUploaded;

  @NonNull
  public final ImageView ivVideoHead;

  @NonNull
  public final LinearLayout llVideoCheckBox;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final CheckBox tvVideoCheckBox;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View vOrderStatusLine;

  /**
   * Stores references only and checks nothing, so only bind enforces that every view is present.
   */
  public ItemDialogVideoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUploaded,
      @NonNull ImageView ivVideoHead, @NonNull LinearLayout llVideoCheckBox,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvCreateTime,
      @NonNull CheckBox tvVideoCheckBox, @NonNull TextView tvVideoName,
      @NonNull View vOrderStatusLine) {
    this.rootView = rootView;
    this.ivUploaded = ivUploaded;
    this.ivVideoHead = ivVideoHead;
    this.llVideoCheckBox = llVideoCheckBox;
    this.rlSearch = rlSearch;
    this.tvCreateTime = tvCreateTime;
    this.tvVideoCheckBox = tvVideoCheckBox;
    this.tvVideoName = tvVideoName;
    this.vOrderStatusLine = vOrderStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Inflation is always
    // detached so the returned view is the layout root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_dialog_video_view, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, and only a complete set reaches the return inside.
    missingId: {
      id = R.id.ivUploaded;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class makes the cast throw ClassCastException instead of taking the missing-view path.
      ImageView ivUploaded = (ImageView) rootView.findViewById(id);
      if (ivUploaded == null) {
        break missingId;
      }

      id = R.id.ivVideoHead;
      ImageView ivVideoHead = (ImageView) rootView.findViewById(id);
      if (ivVideoHead == null) {
        break missingId;
      }

      id = R.id.llVideoCheckBox;
      LinearLayout llVideoCheckBox = (LinearLayout) rootView.findViewById(id);
      if (llVideoCheckBox == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvVideoCheckBox;
      CheckBox tvVideoCheckBox = (CheckBox) rootView.findViewById(id);
      if (tvVideoCheckBox == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = (TextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.vOrderStatusLine;
      // There is no cast here, so any View subclass satisfies this id.
      View vOrderStatusLine = rootView.findViewById(id);
      if (vOrderStatusLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ItemDialogVideoViewBinding((LinearLayout) rootView, ivUploaded, ivVideoHead,
          llVideoCheckBox, rlSearch, tvCreateTime, tvVideoCheckBox, tvVideoName, vOrderStatusLine);
    }
    // Example: if ivVideoHead is absent, id equals R.id.ivVideoHead here, and the message ends
    // with its full name in the form package:id/ivVideoHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
