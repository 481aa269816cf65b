/*
 * Binds the item_message_notify layout, whose root must be a LinearLayout, to three TextView
 * fields. inflate builds the tree detached, optionally attaches it to a parent, and always
 * finishes in bind. bind either returns a binding with every field set or throws, naming the first
 * id it could not find.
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

public final class ItemMessageNotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderTextTitle;

  @NonNull
  public final TextView tvTime1;

  public ItemMessageNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvOrderTextTitle, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOrderTextTitle = tvOrderTextTitle;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes from the XML are not applied, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not the parent. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order tvContent, tvOrderTextTitle, tvTime1, so when several are absent
    // the message names the earliest of them.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrderTextTitle;
      TextView tvOrderTextTitle = (TextView) rootView.findViewById(id);
      if (tvOrderTextTitle == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast to succeed.
      return new ItemMessageNotifyBinding((LinearLayout) rootView, tvContent, tvOrderTextTitle,
          tvTime1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
