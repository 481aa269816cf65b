/*
 * Looks up the zoomable image view and the back button of a DynamicImageActivity by id and stores
 * them in its fields, then nulls them on unbind. The one-argument constructor searches the
 * window's decor view. A second unbind throws, because the target is cleared first.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;

import butterknife.internal.Utils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class DynamicImageActivity_ViewBinding implements Unbinder {
    public DynamicImageActivity target;

    @UiThread
    public DynamicImageActivity_ViewBinding(DynamicImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicImageActivity_ViewBinding(DynamicImageActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or its view is not an ImageViewTouch.
        target.imageViewTouch = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_img, "field 'imageViewTouch'", ImageViewTouch.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageViewTouch = null;
        target.ivBack = null;
    }
}
