/*
 * Wraps R.layout.item_search_adapter, whose root LinearLayout is exposed twice, as rootView and as
 * searchAdapter, together with one TextView. inflate builds the tree and passes it to bind, which
 * finds the TextView by id and throws, naming the id, if it is missing.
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

public final class ItemSearchAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout searchAdapter;

  @NonNull
  public final TextView tvSearchTitle;

  public ItemSearchAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchAdapter, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.searchAdapter = searchAdapter;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; a true attachToParent with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.item_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    LinearLayout searchAdapter = (LinearLayout) rootView;

    // The root was cast just above, so a non-LinearLayout root fails with a ClassCastException
    // before any lookup runs; only tvSearchTitle can trigger the missing-view error.
    int id;
    missingId: {
      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      return new ItemSearchAdapterBinding((LinearLayout) rootView, searchAdapter, tvSearchTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
