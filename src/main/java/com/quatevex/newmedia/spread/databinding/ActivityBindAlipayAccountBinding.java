/*
 * Binds the views of the account-binding layout to typed final fields. inflate builds the view
 * tree and passes it to bind. bind looks up the navigation bar, two text inputs and the next
 * button by ID, and returns a holder only when all four exist. bind casts the root to
 * LinearLayout, and a missing ID ends in a NullPointerException that names that ID.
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
import com.quatevex.newmedia.spread.view.NavigationView;

public final class ActivityBindAlipayAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationTaskDetails;

  @NonNull
  public final EditText textAliPayName;

  @NonNull
  public final EditText textAliPayPhone;

  @NonNull
  public final TextView tvBindNext;

  public ActivityBindAlipayAccountBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationTaskDetails, @NonNull EditText textAliPayName,
      @NonNull EditText textAliPayPhone, @NonNull TextView tvBindNext) {
    this.rootView = rootView;
    this.navigationTaskDetails = navigationTaskDetails;
    this.textAliPayName = textAliPayName;
    this.textAliPayPhone = textAliPayPhone;
    this.tvBindNext = tvBindNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so bind receives the layout's own
    // root rather than the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_alipay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the
    // failing ID. For example, if textAliPayPhone is absent, id equals R.id.textAliPayPhone when
    // the block is left.
    missingId: {
      id = R.id.navigation_task_details;
      NavigationView navigationTaskDetails = rootView.findViewById(id);
      if (navigationTaskDetails == null) {
        break missingId;
      }

      id = R.id.textAliPayName;
      EditText textAliPayName = rootView.findViewById(id);
      if (textAliPayName == null) {
        break missingId;
      }

      id = R.id.textAliPayPhone;
      EditText textAliPayPhone = rootView.findViewById(id);
      if (textAliPayPhone == null) {
        break missingId;
      }

      id = R.id.tvBindNext;
      TextView tvBindNext = rootView.findViewById(id);
      if (tvBindNext == null) {
        break missingId;
      }

      return new ActivityBindAlipayAccountBinding((LinearLayout) rootView, navigationTaskDetails,
          textAliPayName, textAliPayPhone, tvBindNext);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
