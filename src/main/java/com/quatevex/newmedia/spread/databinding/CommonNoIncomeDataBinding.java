/*
 * Binds the common_no_income_data layout: a LinearLayout root with an image, a title, a body text
 * and a tvMake text view. bind looks up four children by ID in a fixed order and reuses the root
 * as noIncomeData. The first absent ID stops the walk and is named in the thrown
 * NullPointerException. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the view.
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

public final class CommonNoIncomeDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView noDataTitle;

  /**
   * Not a separate child: bind assigns the root here, so this is the same view as rootView.
   */
  @NonNull
  public final LinearLayout noIncomeData;

  @NonNull
  public final TextView tvMake;

  public CommonNoIncomeDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noDataImage, @NonNull TextView noDataText, @NonNull TextView noDataTitle,
      @NonNull LinearLayout noIncomeData, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.noDataTitle = noDataTitle;
    this.noIncomeData = noIncomeData;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoIncomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoIncomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout params, and adding is done by hand below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_no_income_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoIncomeDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data_image;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = rootView.findViewById(id);
      if (noDataTitle == null) {
        break missingId;
      }

      // Taken from the root between two lookups; the cast throws ClassCastException if the root is
      // not a LinearLayout, before tvMake is checked.
      LinearLayout noIncomeData = (LinearLayout) rootView;

      id = R.id.tvMake;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      return new CommonNoIncomeDataBinding((LinearLayout) rootView, noDataImage, noDataText,
          noDataTitle, noIncomeData, tvMake);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
