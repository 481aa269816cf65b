/*
 * Binds the tag text item layout, a RelativeLayout root holding a ColourTextView tvTag and a plain
 * View vSplit. inflate creates the view tree and passes its root to bind, which looks up tvTag and
 * then vSplit. Both must exist, or a NullPointerException names the one that failed.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.widget.ColourTextView;
import com.lanvotia.packaar.R;

public final class WzcplLayoutTagTextItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ColourTextView tvTag;

  @NonNull
  public final View vSplit;

  public WzcplLayoutTagTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ColourTextView tvTag, @NonNull View vSplit) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutTagTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutTagTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wzcpl_layout_tag_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutTagTextItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    missingId: {
      id = R.id.tv_tag;
      // findViewById is generic, so its result is typed by this assignment. If the view with this
      // id is some other class, the assignment fails with ClassCastException.
      ColourTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // vSplit is only checked after tvTag is found, so a layout missing both reports tv_tag.
      id = R.id.v_split;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WzcplLayoutTagTextItemBinding((RelativeLayout) rootView, tvTag, vSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
