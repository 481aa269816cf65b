/*
 * Concrete binding for item_bind_red_book_image, which has no variables or observable fields.
 * mapBindings fills a two-slot array: the root ConstraintLayout goes in slot 0 and the iv_image
 * view in slot 1. The constructor passes both views to the base class. A single dirty bit records
 * pending work, and executeBindings only clears it.
 */
package com.quatevex.newmedia.spread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatevex.newmedia.spread.R;

public class ItemBindRedBookImageBindingImpl extends ItemBindRedBookImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds iv_image and slot 0 is the root, which is why mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    public ItemBindRedBookImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBindRedBookImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the layout-supplied tag on the root before setRootTag stores this binding on the
        // root view.
        this.rlFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. requestRebind then schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized to match the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
