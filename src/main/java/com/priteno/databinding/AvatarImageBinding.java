/*
 * Binds a layout that declares no variables. The public constructor collects three views (a
 * FrameLayout at slot 0, a ShapeableImageView at slot 1, an image view at slot 2) and hands them
 * to the superclass. Nothing is observed or set, so executeBindings only clears the dirty flag,
 * and hasPendingBindings is true from construction until the first rebind runs.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.priteno.R;

public class AvatarImageBinding extends ShapeImageBinding {
    private long mDirtyFlags = -1;
    public AvatarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, and sViewsWithIds places R.id.shadowView at slot 1
        // and R.id.unreadMessagesCircle at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AvatarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                );
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this class uses; requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int field) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowView, 1);
        sViewsWithIds.put(R.id.unreadMessagesCircle, 2);
    }

}
