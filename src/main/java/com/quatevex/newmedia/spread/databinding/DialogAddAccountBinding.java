/*
 * Holds typed references to the root LinearLayout of the dialog_add_account layout and six views
 * within it. Both inflate overloads end in bind, which checks each id in a fixed order. It builds
 * the binding when every view is present and otherwise throws with the name of the first missing
 * one.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

/**
 * Every field is final and non-null once built through bind; because the constructor is public and
 * unchecked, direct callers must supply non-null views themselves.
 */
public final class DialogAddAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llKuaishou;

  @NonNull
  public final LinearLayout llMinRedBook;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvAccountTitle;

  public DialogAddAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDouyin, @NonNull LinearLayout llKuaishou,
      @NonNull LinearLayout llMinRedBook, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvAccountTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDouyin = llDouyin;
    this.llKuaishou = llKuaishou;
    this.llMinRedBook = llMinRedBook;
    this.rlClose = rlClose;
    this.tvAccountTitle = tvAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root LinearLayout
    // rather than the parent, which the cast in bind relies on. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the first missing id is reported: with ivClose present but llDouyin absent, id is
    // R.id.llDouyin when the block is left, and the remaining four ids are not checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDouyin;
      LinearLayout llDouyin = rootView.findViewById(id);
      if (llDouyin == null) {
        break missingId;
      }

      id = R.id.llKuaishou;
      LinearLayout llKuaishou = rootView.findViewById(id);
      if (llKuaishou == null) {
        break missingId;
      }

      id = R.id.llMinRedBook;
      LinearLayout llMinRedBook = rootView.findViewById(id);
      if (llMinRedBook == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new DialogAddAccountBinding((LinearLayout) rootView, ivClose, llDouyin, llKuaishou,
          llMinRedBook, rlClose, tvAccountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
