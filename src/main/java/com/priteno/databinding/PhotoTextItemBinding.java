/*
 * Binds a static avatar-and-text row that has no variables. The views are looked up once, and
 * executeBindings only clears the pending bit because there is no data to push into them.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class PhotoTextItemBinding extends ImageTextBinding {
    /**
     * Gives avatar and text_view slots 1 and 2 of the 3-entry array; slot 0 is the root layout,
     * whose binding tag the constructor clears.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIds.put(R.id.avatar, 1);
        viewIds.put(R.id.text_view, 2);
    }

    public PhotoTextItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private PhotoTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all this pass does, and it makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every id as handled, though it stores nothing and requests no rebind.
        return true;
    }
}
