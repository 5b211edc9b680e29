/*
 * Concrete binding for a header layout that has no bound variables. It maps the root, icon and
 * title views into the LinearContainerBinding fields. Its single dirty flag only records whether
 * the initial empty bind pass has run: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class HeaderLayoutBinding extends LinearContainerBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root, so icon
     * lands at index 1 and title at index 2, which matches the casts in the private constructor.
     */
    private static final  SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title, 2);
    }
    /**
     * Starts with all bits set, so hasPendingBindings returns true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public HeaderLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Returns true for every id without storing anything, so no variable set here ever reaches a
     * view.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Receives the array built by mapBindings; the cast at each index must agree with the slot
     * assigned in viewIds.
     */
    private  HeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        ,(LinearLayout) bindings[0]
        ,(AppCompatImageView) bindings[1]
        ,(TextView) bindings[2]
        );
        // Clears the tag that data binding used to find the root, then attaches this binding to
        // the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

}
