/*
 * Binds the item_my_account layout to six child views, including a SwipeMenuLayout and a Button,
 * under a LinearLayout root. Callers obtain it from inflate, which inflates detached, attaches by
 * hand if asked and delegates to bind, or they call bind on an already inflated root. bind either
 * yields an instance whose fields are all non-null or throws NullPointerException naming the first
 * id absent from the tree.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quatevex.newmedia.spread.R;

public final class ItemMyAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeMenuLayout accountSwipeMenuLayout;

  /**
   * This field is looked up under R.id.btn_delete, whose name differs from the field's, so
   * searching the layout for btnDelete will not find it.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView tvAccount;

  /**
   * bind casts the view found under R.id.tvLevel to ImageView, so the layout element must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvLevel;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvUnderReview;

  public ItemMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuLayout accountSwipeMenuLayout, @NonNull Button btnDelete,
      @NonNull TextView tvAccount, @NonNull ImageView tvLevel, @NonNull TextView tvRejectReason,
      @NonNull TextView tvUnderReview) {
    this.rootView = rootView;
    this.accountSwipeMenuLayout = accountSwipeMenuLayout;
    this.btnDelete = btnDelete;
    this.tvAccount = tvAccount;
    this.tvLevel = tvLevel;
    this.tvRejectReason = tvRejectReason;
    this.tvUnderReview = tvUnderReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so root layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root itself. The addView below makes
    // attaching optional, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.accountSwipeMenuLayout;
      // If the view with this id is not a SwipeMenuLayout, the cast throws ClassCastException
      // instead of breaking out of the block.
      SwipeMenuLayout accountSwipeMenuLayout = (SwipeMenuLayout) rootView.findViewById(id);
      if (accountSwipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      ImageView tvLevel = (ImageView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = (TextView) rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvUnderReview;
      TextView tvUnderReview = (TextView) rootView.findViewById(id);
      if (tvUnderReview == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast of rootView requires a LinearLayout
      // root.
      return new ItemMyAccountBinding((LinearLayout) rootView, accountSwipeMenuLayout, btnDelete,
          tvAccount, tvLevel, tvRejectReason, tvUnderReview);
    }
    // Example: with tvRejectReason missing, id still equals R.id.tvRejectReason here, so the
    // message ends with that resource's full name. An id unknown to the resources would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
