/*
 * Binds the item_my_video_task_view layout, a LinearLayout root over one ImageView and five
 * TextViews, to final fields. inflate creates the tree detached, attaches it to a parent only when
 * asked, and delegates to bind. bind looks up each child by id and builds the instance only after
 * all of them are found; on the first absent id it throws NullPointerException with that id's
 * resource name.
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

public final class ItemMyVideoTaskViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final TextView taskStartTime;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvTaskPlatform;

  /**
   * Copies references without checks, so fields are non-null only when bind or the caller ensures
   * it.
   */
  public ItemMyVideoTaskViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView taskLogo,
      @NonNull TextView taskStartTime, @NonNull TextView taskStatus, @NonNull TextView taskTitle,
      @NonNull TextView tvCreateOrder, @NonNull TextView tvTaskPlatform) {
    this.rootView = rootView;
    this.taskLogo = taskLogo;
    this.taskStartTime = taskStartTime;
    this.taskStatus = taskStatus;
    this.taskTitle = taskTitle;
    this.tvCreateOrder = tvCreateOrder;
    this.tvTaskPlatform = tvTaskPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemMyVideoTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element are not resolved, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so inflate returns the item root. With attachToParent true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_my_video_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoTaskViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    // Leaving the labeled block by break skips the return, so control reaches the throw with id
    // set to the last id tried.
    missingId: {
      id = R.id.taskLogo;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not this null check.
      ImageView taskLogo = (ImageView) rootView.findViewById(id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.taskStartTime;
      TextView taskStartTime = (TextView) rootView.findViewById(id);
      if (taskStartTime == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      TextView taskStatus = (TextView) rootView.findViewById(id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = (TextView) rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateOrder;
      TextView tvCreateOrder = (TextView) rootView.findViewById(id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      id = R.id.tvTaskPlatform;
      TextView tvTaskPlatform = (TextView) rootView.findViewById(id);
      if (tvTaskPlatform == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout at the top of the layout.
      return new ItemMyVideoTaskViewBinding((LinearLayout) rootView, taskLogo, taskStartTime,
          taskStatus, taskTitle, tvCreateOrder, tvTaskPlatform);
    }
    // Example: if only tvTaskPlatform is missing, the first five lookups pass, id equals
    // R.id.tvTaskPlatform, and its full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
