/*
 * Assigns the dialog's two TextView fields from a source view in the constructor and nulls them
 * again in unbind. The target reference records whether the bindings are still live.
 */
package com.quatevex.newmedia.spread.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatevex.newmedia.spread.R;

public class NewUserRegisteredDialog_ViewBinding implements Unbinder {
  public NewUserRegisteredDialog target;

  @UiThread
  public NewUserRegisteredDialog_ViewBinding(NewUserRegisteredDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted field description in the exception it throws when the
    // view is missing or has the wrong type.
    target.tvCommonBtn = Utils
        .findRequiredViewAsType(source, R.id.tvCommonBtn, "field 'tvCommonBtn'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserRegisteredDialog target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonBtn = null;
    target.tv2 = null;
  }
}
