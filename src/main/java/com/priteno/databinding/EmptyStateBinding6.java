/*
 * Binds a layout with a single LinearLayout and no variables. The binding only takes part in the
 * pending-work cycle and never pushes values into views.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyStateBinding6 extends ListContainerBinding {

    public EmptyStateBinding6(DataBindingComponent bindable, @NonNull View root) {
        // One slot, found by binding tag: the layout root.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 1, null
        , null));
    }
    private EmptyStateBinding6(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        // registers this binding on the root view
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected final boolean onFieldChange(int accessorId, Object object, int view) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        // There is nothing to bind; the pass only clears the flags so that hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a pending pass, and no other bit is used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
