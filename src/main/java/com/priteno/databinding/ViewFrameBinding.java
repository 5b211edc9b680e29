/*
 * Binds a FrameLayout root that holds one child view and has no binding expressions.
 * executeBindings only clears the dirty flag set by invalidateAll, and setVariable accepts any id.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class ViewFrameBinding extends FrameContainerBinding3 {

    private static final SparseIntArray sparseViewIds;
    private long dirtyFlags;

    static {
        sparseViewIds = new SparseIntArray();
        // The child with id view carries no binding tag, so it is found by id and placed in slot
        // 1.
        sparseViewIds.put(R.id.view, 1);
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every id is reported as accepted and the value is ignored, so setting a variable never
        // triggers a rebind.
        return true;
    }

    private ViewFrameBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 is the child view and slot 0 is the root FrameLayout, passed to the superclass in
        // that order.
        super(bindingComponent, view, 0, (View) objArr[1], (FrameLayout) objArr[0]);
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It stays set until the scheduled executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ViewFrameBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the tagged root container and the id-mapped child.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sparseViewIds));
    }
}
