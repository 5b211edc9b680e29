/*
 * Binding for a layout with no variables: the root FrameLayout plus a shapeable image view and an
 * image view that are found through the static id map. The flag methods follow the usual pattern,
 * but executeBindings only clears the flags, so a rebind touches no view.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapedImageBinding4 extends ShapeImageBinding4 {

    /**
     * Maps ids of views that carry no binding expressions to slots in the array that mapBindings
     * fills; slot 0 is the root.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIdsMap.put(R.id.view_shape_image, 1);
        viewIdsMap.put(R.id.view_shaped_bitmap, 2);
    }

    public ShapedImageBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdsMap));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ShapedImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root frame has its tag cleared; slots 1 and 2 are reached through the id map
        // instead.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[2], (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
