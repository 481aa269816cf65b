/*
 * Wraps the item_team_income_adapter layout, holding its LinearLayout root and one ImageView. The
 * root is stored twice, as rootView and as searchAdapter, so only the ImageView needs a lookup and
 * only its absence can throw.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;

public final class ItemTeamIncomeAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamUserHead;

  @NonNull
  public final LinearLayout searchAdapter;

  public ItemTeamIncomeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamUserHead, @NonNull LinearLayout searchAdapter) {
    this.rootView = rootView;
    this.ivTeamUserHead = ivTeamUserHead;
    this.searchAdapter = searchAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamIncomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamIncomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_income_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamIncomeAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned only when this lookup fails, just before the break, because this is the
      // sole way into the error path.
      ImageView ivTeamUserHead = rootView.findViewById(R.id.ivTeamUserHead);
      if (ivTeamUserHead == null) {
        id = R.id.ivTeamUserHead;
        break missingId;
      }

      // searchAdapter is the root itself, so no lookup is needed and it is always the same object
      // as rootView.
      LinearLayout searchAdapter = (LinearLayout) rootView;

      return new ItemTeamIncomeAdapterBinding((LinearLayout) rootView, ivTeamUserHead,
          searchAdapter);
    }
    // Resolves the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
