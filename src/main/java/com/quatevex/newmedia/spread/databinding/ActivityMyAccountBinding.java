/*
 * Binds a layout whose RelativeLayout root holds a RecyclerView, a LinearLayout, the app's own
 * NavigationView and seven TextViews. The inflate overloads build the tree and delegate to bind.
 * bind looks up the ten children by id in declaration order and throws naming the first one
 * missing. When all are found, it builds an instance whose final fields are all non-null.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final TextView douyin;

  @NonNull
  public final TextView kuaishou;

  @NonNull
  public final LinearLayout llPlatform;

  /**
   * NavigationView is imported from this app's view package, so the layout entry with this id must
   * be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NavigationView navigationTaskDetails;

  @NonNull
  public final TextView redBook;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvDouyinBg;

  @NonNull
  public final TextView tvKuaishouBg;

  @NonNull
  public final TextView tvRedBookBg;

  public ActivityMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accountRecyclerView, @NonNull TextView douyin, @NonNull TextView kuaishou,
      @NonNull LinearLayout llPlatform, @NonNull NavigationView navigationTaskDetails,
      @NonNull TextView redBook, @NonNull TextView tvAddAccount, @NonNull TextView tvDouyinBg,
      @NonNull TextView tvKuaishouBg, @NonNull TextView tvRedBookBg) {
    this.rootView = rootView;
    this.accountRecyclerView = accountRecyclerView;
    this.douyin = douyin;
    this.kuaishou = kuaishou;
    this.llPlatform = llPlatform;
    this.navigationTaskDetails = navigationTaskDetails;
    this.redBook = redBook;
    this.tvAddAccount = tvAddAccount;
    this.tvDouyinBg = tvDouyinBg;
    this.tvKuaishouBg = tvKuaishouBg;
    this.tvRedBookBg = tvRedBookBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and only affects layout params; with it true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break carries the id that failed.
    // With llPlatform and tvAddAccount both absent, the block exits at llPlatform and only that
    // one is reported.
    missingId: {
      id = R.id.accountRecyclerView;
      RecyclerView accountRecyclerView = rootView.findViewById(id);
      if (accountRecyclerView == null) {
        break missingId;
      }

      id = R.id.douyin;
      TextView douyin = rootView.findViewById(id);
      if (douyin == null) {
        break missingId;
      }

      id = R.id.kuaishou;
      TextView kuaishou = rootView.findViewById(id);
      if (kuaishou == null) {
        break missingId;
      }

      id = R.id.llPlatform;
      LinearLayout llPlatform = rootView.findViewById(id);
      if (llPlatform == null) {
        break missingId;
      }

      // The underscored layout id navigation_task_details maps to the camel-case field
      // navigationTaskDetails.
      id = R.id.navigation_task_details;
      NavigationView navigationTaskDetails = rootView.findViewById(id);
      if (navigationTaskDetails == null) {
        break missingId;
      }

      id = R.id.redBook;
      TextView redBook = rootView.findViewById(id);
      if (redBook == null) {
        break missingId;
      }

      id = R.id.tvAddAccount;
      TextView tvAddAccount = rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tvDouyinBg;
      TextView tvDouyinBg = rootView.findViewById(id);
      if (tvDouyinBg == null) {
        break missingId;
      }

      id = R.id.tvKuaishouBg;
      TextView tvKuaishouBg = rootView.findViewById(id);
      if (tvKuaishouBg == null) {
        break missingId;
      }

      id = R.id.tvRedBookBg;
      TextView tvRedBookBg = rootView.findViewById(id);
      if (tvRedBookBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root's type is checked only by this
      // cast, which throws a ClassCastException for anything but a RelativeLayout.
      return new ActivityMyAccountBinding((RelativeLayout) rootView, accountRecyclerView, douyin,
          kuaishou, llPlatform, navigationTaskDetails, redBook, tvAddAccount, tvDouyinBg,
          tvKuaishouBg, tvRedBookBg);
    }
    // getResourceName expands the failing id into package:type/entry form, so a missing
    // tvAddAccount yields a message ending in id/tvAddAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
