/*
 * Exposes the views of the dialog_input_video_url layout: an EditText with id edVideoUrl, plus
 * left and right text buttons in a linear row. inflate builds that layout, and bind resolves the
 * four ids and returns the holder, or throws when one is absent.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

/**
 * 输入视频地址弹窗
 *
 */
public final class DialogInputVideoUrlBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edVideoUrl;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView rightBt;

  public DialogInputVideoUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edVideoUrl, @NonNull TextView leftBt, @NonNull LinearLayout llBtn,
      @NonNull TextView rightBt) {
    this.rootView = rootView;
    this.edVideoUrl = edVideoUrl;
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
  public static DialogInputVideoUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_video_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputVideoUrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The EditText is checked first, so a layout that lacks both edVideoUrl and the buttons
      // reports edVideoUrl.
      id = R.id.edVideoUrl;
      EditText edVideoUrl = rootView.findViewById(id);
      if (edVideoUrl == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown here.
      return new DialogInputVideoUrlBinding((RelativeLayout) rootView, edVideoUrl, leftBt, llBtn,
          rightBt);
    }
    // getResourceName gives the full name of the failing id (package, type and entry), in a form
    // like package:id/left_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
