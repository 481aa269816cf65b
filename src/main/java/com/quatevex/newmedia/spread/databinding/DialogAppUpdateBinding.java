/*
 * Holds typed references to the root LinearLayout of the dialog_app_update layout and its two text
 * views, which bind finds either after inflate or on an existing view.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView updateMsg;

  public DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpdate,
      @NonNull TextView updateMsg) {
    this.rootView = rootView;
    this.tvUpdate = tvUpdate;
    this.updateMsg = updateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching is done by addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Field names are camel-case forms of the ids, so tvUpdate is looked up under R.id.tv_update
    // and updateMsg under R.id.update_msg; if tv_update is absent, update_msg is never searched
    // for.
    missingId: {
      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.update_msg;
      TextView updateMsg = rootView.findViewById(id);
      if (updateMsg == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((LinearLayout) rootView, tvUpdate, updateMsg);
    }
    // Reached only through the break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
