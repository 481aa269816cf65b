/*
 * Wraps the tag-bubble item layout, a LinearLayout root with a single TextView, tvTag. It has the
 * same shape as the gray variant but is tied to the wzcpl_layout_tag_bubble_item resource.
 * Creation flows from inflate through bind, which resolves tvTag by id once, so later access is a
 * plain field read.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplLayoutTagBubbleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  public WzcplLayoutTagBubbleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutTagBubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutTagBubbleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and any attaching is done by addView. As a result, bind
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.wzcpl_layout_tag_bubble_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutTagBubbleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new WzcplLayoutTagBubbleItemBinding((LinearLayout) rootView, tvTag);
    }
    // Reached only through the break above; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
