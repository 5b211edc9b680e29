/*
 * Binds a layout whose single LinearLayout root has no variables or expressions, so the binding
 * only tracks whether a rebind is pending. The constructor maps one view, clears its tag and
 * registers itself on the root. It then calls invalidateAll, which sets the dirty bit and
 * schedules executeBindings, and that pass only clears the flag.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class EmptyLinearBinding extends BaseLayoutBinding  {

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to the single flag
     * 0x1.
     */
    private long dirtyFlags = -1;
    @SuppressWarnings("UnusedDeclaration")
    public EmptyLinearBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private EmptyLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored and no rebind is
        // requested.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all that is needed for
        // hasPendingBindings to return false afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
