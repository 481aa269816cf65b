/*
 * Wraps the video-list dialog layout: a RecyclerView for the list, back and delete image views, a
 * LinearLayout that appears to be an empty-state panel, and a SmartRefreshLayout around the list.
 * Callers get a binding through an inflate overload or through bind on an existing tree. bind
 * resolves all five children in order and throws on the first one that is absent. Every field is
 * final and is set once in the constructor. getRoot returns the RelativeLayout at the top of the
 * tree.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;

public final class DialogVideoListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogVideoListView;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final ImageView ivDialogDel;

  @NonNull
  public final LinearLayout llNoAccount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public DialogVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogVideoListView, @NonNull ImageView ivDialogBack,
      @NonNull ImageView ivDialogDel, @NonNull LinearLayout llNoAccount,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dialogVideoListView = dialogVideoListView;
    this.ivDialogBack = ivDialogBack;
    this.ivDialogDel = ivDialogDel;
    this.llNoAccount = llNoAccount;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does that step only on request. As a result, bind
    // always receives the layout root and never the parent. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Each lookup first stores its id, and a null
    // result breaks out with that id still held.
    missingId: {
      id = R.id.dialogVideoListView;
      RecyclerView dialogVideoListView = rootView.findViewById(id);
      if (dialogVideoListView == null) {
        break missingId;
      }

      id = R.id.ivDialogBack;
      ImageView ivDialogBack = rootView.findViewById(id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.ivDialogDel;
      ImageView ivDialogDel = rootView.findViewById(id);
      if (ivDialogDel == null) {
        break missingId;
      }

      id = R.id.llNoAccount;
      LinearLayout llNoAccount = rootView.findViewById(id);
      if (llNoAccount == null) {
        break missingId;
      }

      // The refresh layout is checked last. A layout that lacks only this view still fails, after
      // the four earlier lookups have succeeded.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The first argument is cast to RelativeLayout. A layout with a different root type makes
      // bind throw ClassCastException even when all children exist.
      return new DialogVideoListBinding((RelativeLayout) rootView, dialogVideoListView, ivDialogBack,
          ivDialogDel, llNoAccount, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, which tells you which id the
    // layout must define.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
