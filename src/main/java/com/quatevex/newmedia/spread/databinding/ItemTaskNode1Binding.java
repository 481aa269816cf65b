/*
 * Binds R.layout.item_task_node1: a root LinearLayout with five TextViews. inflate creates the
 * tree and passes it to bind, which finds the five by id in order. bind constructs the instance
 * only when all five exist; otherwise it throws with the resource name of the first missing id.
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

public final class ItemTaskNode1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnCopyUrl and btnOpenUrl are typed as TextView; a Button in the layout would still pass the
   * lookup, since Button extends TextView.
   */
  @NonNull
  public final TextView btnCopyUrl;

  @NonNull
  public final TextView btnOpenUrl;

  /**
   * Declared as TextView; bind assigns the view under iv_step_position, an id ItemTaskNode2Binding
   * also looks up in its own tree.
   */
  @NonNull
  public final TextView ivStepPosition;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvUrlContent;

  /**
   * Keeps the given references without checking them.
   */
  public ItemTaskNode1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyUrl,
      @NonNull TextView btnOpenUrl, @NonNull TextView ivStepPosition, @NonNull TextView tvStep1,
      @NonNull TextView tvUrlContent) {
    this.rootView = rootView;
    this.btnCopyUrl = btnCopyUrl;
    this.btnOpenUrl = btnOpenUrl;
    this.ivStepPosition = ivStepPosition;
    this.tvStep1 = tvStep1;
    this.tvUrlContent = tvUrlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNode1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching happens after, and attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_task_node1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNode1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set ahead of each search, so after a break it names the absent view. If tv_step_1 is
    // missing, the three earlier lookups succeed and the error names tv_step_1.
    missingId: {
      id = R.id.btn_copy_url;
      TextView btnCopyUrl = rootView.findViewById(id);
      if (btnCopyUrl == null) {
        break missingId;
      }

      id = R.id.btn_open_url;
      TextView btnOpenUrl = rootView.findViewById(id);
      if (btnOpenUrl == null) {
        break missingId;
      }

      id = R.id.iv_step_position;
      TextView ivStepPosition = rootView.findViewById(id);
      if (ivStepPosition == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_url_content;
      TextView tvUrlContent = rootView.findViewById(id);
      if (tvUrlContent == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all five lookups succeed.
      return new ItemTaskNode1Binding((LinearLayout) rootView, btnCopyUrl, btnOpenUrl,
          ivStepPosition, tvStep1, tvUrlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
