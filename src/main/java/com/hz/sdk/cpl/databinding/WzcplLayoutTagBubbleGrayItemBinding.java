/*
 * Wraps the gray tag-bubble item layout, a LinearLayout root holding one TextView, tvTag. The
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind finds tvTag by id and throws a NullPointerException with the resource name when it is
 * absent.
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

public final class WzcplLayoutTagBubbleGrayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  public WzcplLayoutTagBubbleGrayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplLayoutTagBubbleGrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplLayoutTagBubbleGrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wzcpl_layout_tag_bubble_gray_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzcplLayoutTagBubbleGrayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new WzcplLayoutTagBubbleGrayItemBinding((LinearLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
