/*
 * Wraps the item_task_node6 layout: a LinearLayout root, an EditText and two TextViews, kept in
 * final fields. inflate builds the tree and bind resolves the three children, failing with a
 * NullPointerException for the first one not found.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ItemTaskNode6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final TextView ivStepPosition;

  @NonNull
  public final TextView tvStep6;

  public ItemTaskNode6Binding(@NonNull LinearLayout rootView, @NonNull EditText edtPhoneNum,
      @NonNull TextView ivStepPosition, @NonNull TextView tvStep6) {
    this.rootView = rootView;
    this.edtPhoneNum = edtPhoneNum;
    this.ivStepPosition = ivStepPosition;
    this.tvStep6 = tvStep6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNode6Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNode6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_node6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNode6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_phone_num;
      // Lookups run in field order; e.g. if edt_phone_num and iv_step_position exist but tv_step_6
      // does not, id is R.id.tv_step_6 at the break and that name is reported.
      EditText edtPhoneNum = rootView.findViewById(id);
      if (edtPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_step_position;
      TextView ivStepPosition = rootView.findViewById(id);
      if (ivStepPosition == null) {
        break missingId;
      }

      id = R.id.tv_step_6;
      TextView tvStep6 = rootView.findViewById(id);
      if (tvStep6 == null) {
        break missingId;
      }

      // bind expects the view it is given to be the LinearLayout root of this layout; the cast
      // fails otherwise.
      return new ItemTaskNode6Binding((LinearLayout) rootView, edtPhoneNum, ivStepPosition, tvStep6);
    }
    // Runs only after a break; the successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
