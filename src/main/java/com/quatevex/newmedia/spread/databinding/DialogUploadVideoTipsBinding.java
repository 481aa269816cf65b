/*
 * Gives typed references to the views of the upload-video tips dialog layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind; bind can
 * also be called on a tree that was inflated elsewhere. bind looks up the four required child
 * views and stops at the first one it cannot find. The returned object never changes, and getRoot
 * returns the RelativeLayout at the top of the tree.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class DialogUploadVideoTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView rightBt;

  @NonNull
  public final TextView title;

  public DialogUploadVideoTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout llBtn, @NonNull TextView rightBt, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.llBtn = llBtn;
    this.rightBt = rightBt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and bind
    // works on that root. Passing a non-null parent still lets the inflater build matching layout
    // params. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_upload_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadVideoTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first view that was not found.
    // For example, if content and ll_btn resolve but right_bt does not, the message names right_bt
    // and title is never searched.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.right_bt;
      TextView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout at the top of the tree; any other root type throws
      // ClassCastException here.
      return new DialogUploadVideoTipsBinding((RelativeLayout) rootView, content, llBtn, rightBt,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
