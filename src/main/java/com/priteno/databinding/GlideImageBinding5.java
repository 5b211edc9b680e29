/*
 * Binds a layout whose only tracked view is a GlideImageView, with no variables and no observed
 * fields, so the binding work comes down to one dirty flag. The constructor finds the view,
 * registers the binding on the root and requests a first rebind. executeBindings clears the flag,
 * and hasPendingBindings reports whether it is set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.priteno.views.GlideImageView;

public class GlideImageBinding5 extends GlideImageBinding4 {
    /**
     * Nonzero means a rebind is pending. It is read and written only inside blocks synchronized on
     * this.
     */
    private long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public GlideImageBinding5(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings scans the root for one tagged view and returns it in slot 0 of the array
        // that the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private GlideImageBinding5(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (GlideImageView) objArr[0]);
        this.dirtyFlags = -1;
        this.imageView.setTag((Object) null);
        // Storing the binding under this tag on the root lets the data binding lookup recover it
        // from the view alone.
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
        // Bit 1 keeps hasPendingBindings() returning true until executeBindings() clears it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
