/*
 * Binds the include_top_bar layout: btn_back, btn_del, btn_ok and tv_des under a RelativeLayout
 * root. ActivityImageGridBinding calls bind on the included view it finds, so any child missing
 * here makes that binding's bind fail too.
 */
package com.quatevex.newmedia.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.imagepicker.R;

public final class IncludeTopBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as AppCompatImageView, so the btn_del view must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageView btnDel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvDes;

  public IncludeTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatImageView btnDel, @NonNull Button btnOk, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnOk = btnOk;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent here, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.include_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Checks run in the order btn_back, btn_del, btn_ok, tv_des; the first null exits the block
    // with id still naming that view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatImageView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all
      // children have been found.
      return new IncludeTopBarBinding((RelativeLayout) rootView, btnBack, btnDel, btnOk, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
