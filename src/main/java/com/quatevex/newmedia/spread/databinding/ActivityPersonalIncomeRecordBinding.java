/*
 * Holds typed references to the views of layout R.layout.activity_personal_income_record. The
 * inflate overloads create the tree and delegate to bind. bind looks up navigation_money, stab,
 * tvMoney and viewPager in that order and casts the root to LinearLayout. The first absent view
 * ends binding with a NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quatevex.newmedia.spread.R;
import com.flyco.tablayout.CommonTabLayout;
import com.quatevex.newmedia.spread.view.NavigationView;

public final class ActivityPersonalIncomeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationMoney;

  /**
   * A CommonTabLayout from the flyco tablayout library; bind requires the view at stab to be that
   * type.
   */
  @NonNull
  public final CommonTabLayout stab;

  @NonNull
  public final TextView tvMoney;

  /**
   * A ViewPager2, unlike the ViewPager that ActivityMyTaskBinding holds under the same viewPager
   * id. Each layout must place the matching class there, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPersonalIncomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationMoney, @NonNull CommonTabLayout stab,
      @NonNull TextView tvMoney, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationMoney = navigationMoney;
    this.stab = stab;
    this.tvMoney = tvMoney;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_income_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalIncomeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.navigation_money;
      NavigationView navigationMoney = rootView.findViewById(id);
      if (navigationMoney == null) {
        break missingId;
      }

      id = R.id.stab;
      CommonTabLayout stab = rootView.findViewById(id);
      if (stab == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the cast requires the root of this layout to be a
      // LinearLayout.
      return new ActivityPersonalIncomeRecordBinding((LinearLayout) rootView, navigationMoney, stab,
          tvMoney, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
