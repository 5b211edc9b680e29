/*
 * Binds a layout whose root view is the AppCompatImageView exposed as icon, with no binding
 * expressions. setVariable accepts any id without storing it, and executeBindings only clears the
 * dirty flag. The constructor maps the root into the only view slot, tags it with this binding and
 * calls invalidateAll to schedule the first rebind.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBindingImpl extends SingleImageBinding {
    /**
     * Starts with all bits set (-1), so the binding counts as pending until the first
     * executeBindings; only zero versus non-zero matters.
     */
    private long dirtyFlags = -1;

    public ImageBindingImpl(DataBindingComponent component, @NonNull View view) {
        // Collects one view, the root image view, into objArr[0].
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts every id without storing it, so no variable ever changes what is shown.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ImageBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (AppCompatImageView) objArr[0]);
        this.icon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
