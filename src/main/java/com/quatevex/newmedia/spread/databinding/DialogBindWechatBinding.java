/*
 * Holds typed references to the views of the dialog_bind_wechat layout: left and right text
 * buttons inside a linear row, a tips text, and the weChatName and weChatTitle texts. inflate
 * builds the view tree from that layout and passes its root to bind. bind resolves all six
 * children by id before constructing the holder, and getRoot then returns that same root.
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
 * 绑定微信dialog
 *
 */
public final class DialogBindWechatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView rightBt;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView weChatName;

  @NonNull
  public final TextView weChatTitle;

  public DialogBindWechatBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftBt,
      @NonNull LinearLayout llBtn, @NonNull TextView rightBt, @NonNull TextView tvTips,
      @NonNull TextView weChatName, @NonNull TextView weChatTitle) {
    this.rootView = rootView;
    this.leftBt = leftBt;
    this.llBtn = llBtn;
    this.rightBt = rightBt;
    this.tvTips = tvTips;
    this.weChatName = weChatName;
    this.weChatTitle = weChatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and does not attach, so layout_ attributes on the root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards still lets a given parent
    // supply layout params, while attaching stays under the caller's flag. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWechatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each findViewById searches the whole tree under rootView. left_bt, ll_btn and right_bt are
    // also looked up by other dialog bindings, which works because R.id values are shared across
    // the app's layouts.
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

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.weChatName;
      TextView weChatName = rootView.findViewById(id);
      if (weChatName == null) {
        break missingId;
      }

      id = R.id.weChatTitle;
      TextView weChatTitle = rootView.findViewById(id);
      if (weChatTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new DialogBindWechatBinding((RelativeLayout) rootView, leftBt, llBtn, rightBt, tvTips,
          weChatName, weChatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
