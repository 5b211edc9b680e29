/*
 * Shows or hides the container of a loading layer from a single boolean. setVariable stores flag
 * and marks bit 0x1, and invalidateAll marks 0x2. executeBindings turns either bit into VISIBLE
 * when flag is true and GONE otherwise. The constructor also binds up to eleven included child
 * views with PinGroupBinding, skipping slots that are empty in the inflated layout.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MissedCallsLoadingLayerBindingImpl extends ContainerBaseBinding{

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MissedCallsLoadingLayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all 12 slots come from binding tags. Slot 0 is the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }
    private MissedCallsLoadingLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this layout registers no observables, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // bind each optional child view that is present
        if (bindings[1] != null) {
            PinGroupBinding.bind((android.view.View) bindings[1]);
        }
        if (bindings[2] != null) {
            PinGroupBinding.bind((android.view.View) bindings[2]);
        }
        if (bindings[11] != null) {
            PinGroupBinding.bind((android.view.View) bindings[11]);
        }
        if (bindings[3] != null) {
            PinGroupBinding.bind((android.view.View) bindings[3]);
        }
        if (bindings[4] != null) {
            PinGroupBinding.bind((android.view.View) bindings[4]);
        }
        if (bindings[5] != null) {
            PinGroupBinding.bind((android.view.View) bindings[5]);
        }
        if (bindings[6] != null) {
            PinGroupBinding.bind((android.view.View) bindings[6]);
        }
        if (bindings[7] != null) {
            PinGroupBinding.bind((android.view.View) bindings[7]);
        }
        if (bindings[8] != null) {
            PinGroupBinding.bind((android.view.View) bindings[8]);
        }
        if (bindings[9] != null) {
            PinGroupBinding.bind((android.view.View) bindings[9]);
        }
        if (bindings[10] != null) {
            PinGroupBinding.bind((android.view.View) bindings[10]);
        }
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setVariable stores a null variable as false, so no null reaches this primitive flag.
        boolean pendingFlag = flag;
        int rootVisibilityInt1 = 0;

        // 0x3 means the flag changed or a full refresh was requested. For example, after
        // setVariable(91, Boolean.TRUE) the next pass sets the container VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (pendingFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                rootVisibilityInt1 = ((pendingFlag) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(rootVisibilityInt1);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which passes the 0x3 check, so the first pass
                // applies whatever flag holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            flag = ViewDataBinding.safeUnbox((java.lang.Boolean) variable);
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners of this binding about the new value before the rebind is queued.
            notifyPropertyChanged(91);
            requestRebind();
        }
        else {
            // Any id other than 91 is reported as not set and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

}
