/*
 * Binding for a layout whose only view is a FrameLayout used as a fragment container. It has no
 * variables and no expressions, so a bind pass only clears the pending flag that invalidateAll
 * set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class FrameLayoutBinding2 extends FrameContainerBinding2 {

    private long dirtyFlags = -1L;

    public FrameLayoutBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single view, so mapBindings fills a one-slot array and slot 0 is the
        // container itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.mainNavFragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as handled, although nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings()  {
        // There is nothing to push into views; clearing the flag is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()  {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses, and it marks that a bind pass is still
            // due.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
