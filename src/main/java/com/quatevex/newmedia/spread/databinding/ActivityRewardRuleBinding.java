/*
 * Binds the activity_reward_rule layout, whose only required child is the NavigationView with ID
 * navigation_task_details. The inflate overloads and bind follow the same steps as the other
 * bindings: inflate unattached, attach on request, then look the child up and fail with a named ID
 * if it is absent.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

public final class ActivityRewardRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationTaskDetails;

  public ActivityRewardRuleBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationTaskDetails) {
    this.rootView = rootView;
    this.navigationTaskDetails = navigationTaskDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardRuleBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, jump to the error below.
    int id;
    // Only one lookup sits inside the labeled block, so any failure here always reports
    // navigation_task_details.
    missingId: {
      id = R.id.navigation_task_details;
      NavigationView navigationTaskDetails = rootView.findViewById(id);
      if (navigationTaskDetails == null) {
        break missingId;
      }

      // Reached only when the child was found; the root must be a LinearLayout for this cast.
      return new ActivityRewardRuleBinding((LinearLayout) rootView, navigationTaskDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
