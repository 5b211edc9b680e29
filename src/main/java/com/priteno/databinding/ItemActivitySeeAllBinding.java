/*
 * Binds the see-all row: a FrameLayout root holding one text view. Nothing is bound, so each pass
 * only clears the dirty flag. The root is tagged with this binding so it can be found from the
 * view.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class ItemActivitySeeAllBinding extends ContainerBinding2 {

    /**
     * Slot 0 is the root, and text_view takes slot 1.
     */
    private static final SparseIntArray sparseViewIds;
    private long dirtyFlags;

    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.text_view, 1);
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }

    private ItemActivitySeeAllBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FrameLayout) objArr[0], (TextView) objArr[1]);
        // Starts with all bits set; the invalidateAll call below narrows this to bit 1, which
        // stays pending until executeBindings clears it.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemActivitySeeAllBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root and text_view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sparseViewIds));
    }
}
