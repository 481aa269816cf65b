/*
 * Wraps the item_task_node4 layout: a LinearLayout root and four TextViews, resolved once and kept
 * in final fields for direct access. Both inflate overloads produce the view tree and pass its
 * root to bind, which does all lookups and builds the holder only if every view is present;
 * otherwise it throws a NullPointerException with the missing ID's resource name.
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

public final class ItemTaskNode4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCopyInviteCode;

  @NonNull
  public final TextView ivStepPosition;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvTaskInviteCode;

  public ItemTaskNode4Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyInviteCode,
      @NonNull TextView ivStepPosition, @NonNull TextView tvStep4,
      @NonNull TextView tvTaskInviteCode) {
    this.rootView = rootView;
    this.btnCopyInviteCode = btnCopyInviteCode;
    this.ivStepPosition = ivStepPosition;
    this.tvStep4 = tvStep4;
    this.tvTaskInviteCode = tvTaskInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNode4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNode4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_node4, parent, false);
    // Attaching here instead of in the inflate call keeps root pointing at the layout's own root,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNode4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_copy_invite_code;
      TextView btnCopyInviteCode = rootView.findViewById(id);
      if (btnCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_step_position;
      TextView ivStepPosition = rootView.findViewById(id);
      if (ivStepPosition == null) {
        break missingId;
      }

      id = R.id.tv_step_4;
      TextView tvStep4 = rootView.findViewById(id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_task_invite_code;
      TextView tvTaskInviteCode = rootView.findViewById(id);
      if (tvTaskInviteCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemTaskNode4Binding((LinearLayout) rootView, btnCopyInviteCode, ivStepPosition,
          tvStep4, tvTaskInviteCode);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
