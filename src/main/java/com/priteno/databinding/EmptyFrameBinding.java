/*
 * Binding for a layout whose only mapped view is a root frame, with no variables and no
 * observables. setVariable accepts every id, onFieldChange never reports a change, and
 * executeBindings only clears the dirty flags. Construction clears the root's tag, registers the
 * binding on the view, and then calls invalidateAll, which sets bit 1 and requests a rebind.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyFrameBinding extends PlainViewBinding {
    /**
     * Nonzero means a rebind is pending; only invalidateAll and construction set it, and only
     * executeBindings clears it.
     */
    private long dirtyFlags;

    public EmptyFrameBinding(final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id, so every variable set on this binding counts as handled even
        // though nothing is stored.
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private EmptyFrameBinding(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, 0);
        // All bits are set before invalidateAll runs, which immediately replaces the value with 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) array[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
