/*
 * Binds the dialog_loading layout, whose root is a LinearLayout holding a CircleProgressView and a
 * text. inflate builds that layout, and bind resolves the two children, returning a holder whose
 * getRoot is that LinearLayout.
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
import com.quatevex.newmedia.spread.view.CircleProgressView;

public final class DialogLoadingBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings in this package, the root type here is LinearLayout, so
   * getRoot and the cast in bind use that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleProgressView loadingDialogCirclProgress;

  @NonNull
  public final TextView loadingDialogText;

  public DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView loadingDialogCirclProgress,
      @NonNull TextView loadingDialogText) {
    this.rootView = rootView;
    this.loadingDialogCirclProgress = loadingDialogCirclProgress;
    this.loadingDialogText = loadingDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.loading_dialog_circlProgress;
      // findViewById is generic, so its result is assigned straight to CircleProgressView. A view
      // with this id but of another class would fail with ClassCastException at this assignment.
      CircleProgressView loadingDialogCirclProgress = rootView.findViewById(id);
      if (loadingDialogCirclProgress == null) {
        break missingId;
      }

      id = R.id.loading_dialog_text;
      TextView loadingDialogText = rootView.findViewById(id);
      if (loadingDialogText == null) {
        break missingId;
      }

      // Built only when both children exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingDialogCirclProgress,
          loadingDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
