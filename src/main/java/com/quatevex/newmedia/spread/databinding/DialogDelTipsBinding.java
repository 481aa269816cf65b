/*
 * Binds the dialog_del_tips layout, which exposes only a left text button, a right text button and
 * the linear row holding them. inflate builds that layout and passes the root to bind. bind checks
 * the three ids and either builds the holder or throws, naming the absent id.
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

/**
 * 是否删除
 *
 */
public final class DialogDelTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView rightBt;

  public DialogDelTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftBt,
      @NonNull LinearLayout llBtn, @NonNull TextView rightBt) {
    this.rootView = rootView;
    this.leftBt = leftBt;
    this.llBtn = llBtn;
    this.rightBt = rightBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot in a dialog or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_del_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups go left_bt, ll_btn, right_bt. The id variable always holds the one being checked, so
    // after a break it names exactly the view that was not found.
    missingId: {
      id = R.id.left_bt;
      TextView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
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

      return new DialogDelTipsBinding((RelativeLayout) rootView, leftBt, llBtn, rightBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
