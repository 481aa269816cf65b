/*
 * Holds the root LinearLayout of R.layout.item_search_view and six views reached from it: a
 * FlowLayout, an ImageView, a RelativeLayout, a ListView, a TextView, and the root again under the
 * name searchView. inflate builds the tree and forwards it to bind, which looks up five views by
 * id in a fixed order and builds the instance only when all are found. The first absent id is
 * reported in a NullPointerException, and later ids are not searched.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.quatevex.newmedia.spread.R;

public final class ItemSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FlowLayout, so the view under R.id.flow must be that class or a subclass; otherwise
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ListView searchListView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView tvSearch;

  public ItemSearchViewBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flow,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlSearch,
      @NonNull ListView searchListView, @NonNull LinearLayout searchView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flow = flow;
    this.ivBack = ivBack;
    this.rlSearch = rlSearch;
    this.searchListView = searchListView;
    this.searchView = searchView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params. Adding happens below, and it throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each search, so a break leaves it on the first view not found. For example,
    // a missing rlSearch gives an error naming rlSearch's id after flow and ivBack were found.
    missingId: {
      id = R.id.flow;
      FlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.searchListView;
      ListView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, so a non-LinearLayout root throws a
      // ClassCastException only after flow, ivBack, rlSearch and searchListView were all found;
      // tvSearch is searched after this.
      LinearLayout searchView = (LinearLayout) rootView;

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ItemSearchViewBinding((LinearLayout) rootView, flow, ivBack, rlSearch,
          searchListView, searchView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
