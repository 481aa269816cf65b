/*
 * Abstract data-binding type for item_bind_red_book_image that exposes its ImageView and
 * ConstraintLayout. The non-deprecated factories fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal for
 * this layout id and cast the result to this type.
 */
package com.quatevex.newmedia.spread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatevex.newmedia.spread.R;

public abstract class ItemBindRedBookImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout rlFrame;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemBindRedBookImageBindingImpl passes 0.
   */
  public ItemBindRedBookImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ConstraintLayout rlFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlFrame = rlFrame;
  }

  public static ItemBindRedBookImageBinding bind(@NonNull View view) {
    // Equivalent to bind(view, null) whenever no default component has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBindRedBookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBindRedBookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindRedBookImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view was not inflated from
    // item_bind_red_book_image.
    return (ItemBindRedBookImageBinding)bind(component, view, R.layout.item_bind_red_book_image);
  }

  @Deprecated
  @NonNull
  public static ItemBindRedBookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBindRedBookImageBinding)inflateInternal(inflater, R.layout.item_bind_red_book_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBindRedBookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view unparented; the caller must add
    // getRoot() to a hierarchy.
    return (ItemBindRedBookImageBinding)inflateInternal(inflater, R.layout.item_bind_red_book_image, null, false, component);
  }
}
