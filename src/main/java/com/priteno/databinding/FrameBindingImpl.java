/*
 * Binds a layout whose root view is a FrameLayout and which has no binding expressions.
 * setVariable accepts any id without storing it, and executeBindings only clears the dirty flag.
 * The constructor maps the root into the only view slot, tags the root with this binding and calls
 * invalidateAll to schedule the first rebind.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBinding {
    /**
     * Starts as -1, all bits set, so hasPendingBindings reports true before the first pass; only
     * zero versus non-zero is checked here.
     */
    private long dirtyFlags = -1;

    public FrameBindingImpl(DataBindingComponent component, @NonNull View view) {
        // Collects exactly one view, the root itself, into objArr[0].
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id, so callers see every variable as accepted even though nothing
        // is kept.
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

    private FrameBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (FrameLayout) objArr[0]);
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, which executeBindings answers by clearing it.
        invalidateAll();
    }
}
