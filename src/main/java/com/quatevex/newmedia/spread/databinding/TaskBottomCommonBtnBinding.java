/*
 * Binds the task_bottom_common_btn tree: a RelativeLayout root, also exposed as rlTaskCommonBtn,
 * two TextViews and a plain View. inflate builds the tree and hands it to bind, which resolves the
 * three children by id in order and throws on the first absent one.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class TaskBottomCommonBtnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final View line;

  /**
   * Same object as rootView; bind takes it from the root cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout rlTaskCommonBtn;

  @NonNull
  public final TextView tvCommonBtn;

  public TaskBottomCommonBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerService, @NonNull View line,
      @NonNull RelativeLayout rlTaskCommonBtn, @NonNull TextView tvCommonBtn) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.line = line;
    this.rlTaskCommonBtn = rlTaskCommonBtn;
    this.tvCommonBtn = tvCommonBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskBottomCommonBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBottomCommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_bottom_common_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBottomCommonBtnBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.customerService;
      TextView customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      // Held as a plain View, so any widget type under this id passes; only absence fails.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This cast sits between the lookups. With a root that is not a RelativeLayout and with
      // customerService and line present, ClassCastException is thrown before tvCommonBtn is ever
      // checked.
      RelativeLayout rlTaskCommonBtn = (RelativeLayout) rootView;

      id = R.id.tvCommonBtn;
      TextView tvCommonBtn = rootView.findViewById(id);
      if (tvCommonBtn == null) {
        break missingId;
      }

      return new TaskBottomCommonBtnBinding((RelativeLayout) rootView, customerService, line,
          rlTaskCommonBtn, tvCommonBtn);
    }
    // If customerService is found but line is not, id still holds the line id, and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
