/*
 * Binds the common_request_failure layout, a LinearLayout root with an error image, a content text
 * and a loadAgain text view. bind finds the three children by ID and treats the root itself as
 * requestFailureData. It throws a NullPointerException naming the first missing ID. inflate only
 * adds parent handling in front of bind.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class CommonRequestFailureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final TextView loadAgain;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout requestFailureData;

  @NonNull
  public final TextView tvContent;

  public CommonRequestFailureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNetError, @NonNull TextView loadAgain,
      @NonNull LinearLayout requestFailureData, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivNetError = ivNetError;
    this.loadAgain = loadAgain;
    this.requestFailureData = requestFailureData;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRequestFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRequestFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below, not by the inflater, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_request_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRequestFailureBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById so that a break leaves it naming the absent view.
    missingId: {
      id = R.id.ivNetError;
      ImageView ivNetError = rootView.findViewById(id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.load_again;
      TextView loadAgain = rootView.findViewById(id);
      if (loadAgain == null) {
        break missingId;
      }

      // Casts the root before the tvContent lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout requestFailureData = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new CommonRequestFailureBinding((LinearLayout) rootView, ivNetError, loadAgain,
          requestFailureData, tvContent);
    }
    // Turns the missing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
