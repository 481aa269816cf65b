/*
 * Gives typed access to the join-group dialog layout: a LinearLayout root holding a save button,
 * an image, a RelativeLayout and four tip text views. Both inflate overloads build the tree from
 * R.layout.wzcpl_dialog_join_wx_group and pass its root to bind. bind looks up each child by id in
 * a fixed order and throws on the first one that is absent. The object it returns only holds
 * references into that view tree, so its fields point at live views for as long as the tree is in
 * use.
 */
package com.hz.sdk.cpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotia.packaar.R;

public final class WzcplDialogJoinWxGroupBinding implements ViewBinding {

  /**
   * Root of the tree, also returned by getRoot; bind finds the seven fields below from it by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnJoinWxGroupSave;

  @NonNull
  public final ImageView ivJoinWxGroupImg;

  @NonNull
  public final RelativeLayout rlJoinWxGroupMain;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  public WzcplDialogJoinWxGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnJoinWxGroupSave, @NonNull ImageView ivJoinWxGroupImg,
      @NonNull RelativeLayout rlJoinWxGroupMain, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTips4) {
    this.rootView = rootView;
    this.btnJoinWxGroupSave = btnJoinWxGroupSave;
    this.ivJoinWxGroupImg = ivJoinWxGroupImg;
    this.rlJoinWxGroupMain = rlJoinWxGroupMain;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzcplDialogJoinWxGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before calling findViewById, so breaking out leaves id at the view just
    // checked. For example, if tv_tips1 and tv_tips2 are found but tv_tips3 is not, id stays
    // R.id.tv_tips3, tv_tips4 is never looked up, and the exception names tv_tips3. findViewById
    // searches the whole subtree, so how deeply a child is nested does not matter.
    missingId: {
      id = R.id.btn_join_wx_group_save;
      Button btnJoinWxGroupSave = (Button) rootView.findViewById(id);
      if (btnJoinWxGroupSave == null) {
        break missingId;
      }

      id = R.id.iv_join_wx_group_img;
      ImageView ivJoinWxGroupImg = (ImageView) rootView.findViewById(id);
      if (ivJoinWxGroupImg == null) {
        break missingId;
      }

      id = R.id.rl_join_wx_group_main;
      RelativeLayout rlJoinWxGroupMain = (RelativeLayout) rootView.findViewById(id);
      if (rlJoinWxGroupMain == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = (TextView) rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = (TextView) rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = (TextView) rootView.findViewById(id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips4;
      TextView tvTips4 = (TextView) rootView.findViewById(id);
      if (tvTips4 == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type, which fails here with ClassCastException.
      return new WzcplDialogJoinWxGroupBinding((LinearLayout) rootView, btnJoinWxGroupSave,
          ivJoinWxGroupImg, rlJoinWxGroupMain, tvTips1, tvTips2, tvTips3, tvTips4);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WzcplDialogJoinWxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzcplDialogJoinWxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; addView below attaches the root when asked,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.wzcpl_dialog_join_wx_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
