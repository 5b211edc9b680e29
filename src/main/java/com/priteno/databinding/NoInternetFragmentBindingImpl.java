/*
 * Binds a layout holding only an empty-state view inside a frame; there are no observed fields,
 * the accepted variable is not kept, and a binding pass only clears the dirty bits.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SessionViewModel;
import com.priteno.views.EmptyStateView;

public class NoInternetFragmentBindingImpl extends EmptyStateBinding2 {

    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root frame and slot 1 is the empty-state view found by id.
     */
    private NoInternetFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (EmptyStateView) boundViews[1], (FrameLayout) boundViews[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public NoInternetFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots (count 0 in the constructor), so no field change schedules
        // a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports id 92 as accepted; a value of another type throws ClassCastException at the
        // cast.
        if (92 == variableId) {
            SessionViewModel sessionViewModel = (SessionViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.empty_state, 1);
    }
}
