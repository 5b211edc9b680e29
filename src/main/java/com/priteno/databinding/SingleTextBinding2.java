/*
 * Binding for a layout whose only mapped view is the root text view, with no variables,
 * expressions or observed fields. invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether that first pass has run
 * yet.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class SingleTextBinding2 extends SingleTextBinding {
    private long dirtyFlags = -1;

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // No id map is passed, so the single slot of the mapped array holds only the root text
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted, though no value is kept.
        return true;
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

    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[0]);
        // Clearing the tag removes the binding marker mapBindings used to find this view.
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
