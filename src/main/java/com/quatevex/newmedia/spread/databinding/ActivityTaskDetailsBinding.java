/*
 * Holds typed references to the views of the activity_task_details layout, so callers can reach
 * them without their own lookups. Both inflate overloads end in bind, which searches the tree once
 * for each required ID and builds an instance whose final fields all point into that one tree. The
 * root RelativeLayout also serves as llInvite. Callers inflate or bind first, then pass getRoot to
 * the screen. If the layout lacks any looked-up ID, bind throws a NullPointerException naming that
 * ID rather than returning a half-filled binding.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

public final class ActivityTaskDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv11;

  /**
   * Same object as rootView, because bind assigns the cast root here, so a change through either
   * field affects one view.
   */
  @NonNull
  public final RelativeLayout llInvite;

  @NonNull
  public final NavigationView navigationTaskDetails;

  @NonNull
  public final RelativeLayout rlTaskTitle;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final RecyclerView taskTopRecyclerView;

  /**
   * Typed as WebView, not TextView, so content reaches it through WebView methods rather than
   * setText.
   */
  @NonNull
  public final WebView tvTaskDescription;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskPlatform;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskTop;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public ActivityTaskDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv11,
      @NonNull RelativeLayout llInvite, @NonNull NavigationView navigationTaskDetails,
      @NonNull RelativeLayout rlTaskTitle, @NonNull ImageView taskLogo,
      @NonNull RecyclerView taskTopRecyclerView, @NonNull WebView tvTaskDescription,
      @NonNull TextView tvTaskEndTime, @NonNull TextView tvTaskPlatform,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskTop) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.llInvite = llInvite;
    this.navigationTaskDetails = navigationTaskDetails;
    this.rlTaskTitle = rlTaskTitle;
    this.taskLogo = taskLogo;
    this.taskTopRecyclerView = taskTopRecyclerView;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskPlatform = tvTaskPlatform;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskTop = tvTaskTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added by hand below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the
    // missing one; for example, if taskLogo is absent, id equals R.id.taskLogo when control
    // reaches the throw.
    missingId: {
      id = R.id.iv11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      // There is no lookup here because the root fills this role; the cast needs the layout root
      // to be a RelativeLayout, else it throws ClassCastException.
      RelativeLayout llInvite = (RelativeLayout) rootView;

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

      id = R.id.taskLogo;
      ImageView taskLogo = rootView.findViewById(id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.taskTopRecyclerView;
      RecyclerView taskTopRecyclerView = rootView.findViewById(id);
      if (taskTopRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTaskDescription;
      WebView tvTaskDescription = rootView.findViewById(id);
      if (tvTaskDescription == null) {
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

      id = R.id.tvTaskTop;
      TextView tvTaskTop = rootView.findViewById(id);
      if (tvTaskTop == null) {
        break missingId;
      }

      // Reached only when all nine findViewById calls returned a view.
      return new ActivityTaskDetailsBinding((RelativeLayout) rootView, iv11, llInvite,
          navigationTaskDetails, rlTaskTitle, taskLogo, taskTopRecyclerView, tvTaskDescription,
          tvTaskEndTime, tvTaskPlatform, tvTaskTitle, tvTaskTop);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
