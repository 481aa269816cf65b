/*
 * Gives typed access to the views of the activity_task_details_list layout: a SlidingTabLayout tab
 * strip, a ViewPager, a NavigationView and the task header fields. Both inflate overloads end in
 * bind, which searches the tree once for each required ID. It returns a binding only when all
 * eight are found; otherwise it throws a NullPointerException naming the first missing ID in
 * lookup order. The root must be a RelativeLayout, since bind casts it directly, and getRoot hands
 * that root back.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityTaskDetailsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NavigationView navigationTaskDetails;

  @NonNull
  public final RelativeLayout rlTaskTitle;

  /**
   * bind only finds this strip; it does not connect it to taskListViewPager.
   */
  @NonNull
  public final SlidingTabLayout tabTaskList;

  @NonNull
  public final ViewPager taskListViewPager;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskPlatform;

  @NonNull
  public final TextView tvTaskTitle;

  public ActivityTaskDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationView navigationTaskDetails, @NonNull RelativeLayout rlTaskTitle,
      @NonNull SlidingTabLayout tabTaskList, @NonNull ViewPager taskListViewPager,
      @NonNull ImageView taskLogo, @NonNull TextView tvTaskEndTime,
      @NonNull TextView tvTaskPlatform, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.navigationTaskDetails = navigationTaskDetails;
    this.rlTaskTitle = rlTaskTitle;
    this.tabTaskList = tabTaskList;
    this.taskListViewPager = taskListViewPager;
    this.taskLogo = taskLogo;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskPlatform = tvTaskPlatform;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, and attaching happens through
    // addView below, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById so that on a break the message names the exact absent
    // view; when several are missing, this order decides which one is reported.
    missingId: {
      id = R.id.navigation_task_details;
      NavigationView navigationTaskDetails = rootView.findViewById(id);
      if (navigationTaskDetails == null) {
        break missingId;
      }

      id = R.id.rlTaskTitle;
      RelativeLayout rlTaskTitle = rootView.findViewById(id);
      if (rlTaskTitle == null) {
        break missingId;
      }

      id = R.id.tabTaskList;
      SlidingTabLayout tabTaskList = rootView.findViewById(id);
      if (tabTaskList == null) {
        break missingId;
      }

      id = R.id.taskListViewPager;
      ViewPager taskListViewPager = rootView.findViewById(id);
      if (taskListViewPager == null) {
        break missingId;
      }

      id = R.id.taskLogo;
      ImageView taskLogo = rootView.findViewById(id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.tvTaskEndTime;
      TextView tvTaskEndTime = rootView.findViewById(id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      id = R.id.tvTaskPlatform;
      TextView tvTaskPlatform = rootView.findViewById(id);
      if (tvTaskPlatform == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast repeats the RelativeLayout rule for the root; any other root type throws
      // ClassCastException here.
      return new ActivityTaskDetailsListBinding((RelativeLayout) rootView, navigationTaskDetails,
          rlTaskTitle, tabTaskList, taskListViewPager, taskLogo, tvTaskEndTime, tvTaskPlatform,
          tvTaskTitle);
    }
    // Turns the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
