/*
 * Exposes the item_my_team_income layout's image view and three text views as final fields.
 * inflate produces the tree and routes it through bind, which finds each child by id, casts it,
 * and returns an instance only when all four are present. Otherwise bind throws
 * NullPointerException naming the first absent id.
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

public final class ItemMyTeamIncomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView teamUserHead;

  @NonNull
  public final TextView tvMoneyIncome;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Does no lookups or checks, so callers that bypass bind must pass non-null views themselves.
   */
  public ItemMyTeamIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView teamUserHead,
      @NonNull TextView tvMoneyIncome, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.teamUserHead = teamUserHead;
    this.tvMoneyIncome = tvMoneyIncome;
    this.tvRegisterTime = tvRegisterTime;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is this layout's root even when a parent is given.
    // Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_team_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.teamUserHead;
      // A view under this id that is not an ImageView makes the cast throw ClassCastException
      // rather than report a missing view.
      ImageView teamUserHead = (ImageView) rootView.findViewById(id);
      if (teamUserHead == null) {
        break missingId;
      }

      id = R.id.tvMoneyIncome;
      TextView tvMoneyIncome = (TextView) rootView.findViewById(id);
      if (tvMoneyIncome == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = (TextView) rootView.findViewById(id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast. bind receives the inflated root, so the
      // layout's top element decides whether it succeeds.
      return new ItemMyTeamIncomeBinding((LinearLayout) rootView, teamUserHead, tvMoneyIncome,
          tvRegisterTime, tvTeamName);
    }
    // Example: if tvRegisterTime is absent, the two earlier lookups succeed, the break leaves id
    // at R.id.tvRegisterTime, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
