/*
 * Shows or hides a LinearLayout container from one boolean, enabled, through the androidx data
 * binding dirty-flag cycle. setVariable or setEnabled stores the value, sets bit 1 under the lock
 * and asks for a rebind. executeBindings later takes and clears the bits and applies View.GONE or
 * View.VISIBLE. The constructor maps eleven view slots and passes each non-null child in slots 1
 * to 10 to CompactListBinding.bind. It finishes with invalidateAll, so the first pass updates the
 * container.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class MatchesListLoadingLayerBindingImpl extends ToggleLayoutBinding2 {
    /**
     * Bit 1 marks a new enabled value and bit 2 a full rebind; -1 leaves every bit pending until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public MatchesListLoadingLayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, null));
    }

    /**
     * The super call registers no observable fields, so nothing here reports a change.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int varId, Object value) {
        boolean handled;
        // 91 is the binding id of the enabled variable
        if (91 == varId) {
            setEnabled((Boolean) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The bit is set inside the lock because executeBindings reads and clears it under the same
     * lock, so a change made mid-pass is kept for the next pass.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        int visibility;
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        // Only bits 1 and 2 matter here; after invalidateAll dirty is 2 and 2 & 3 = 2, so the
        // container is updated.
        long flags = dirty & 3;
        if (flags != 0) {
            if (flags != 0) {
                if (enabled) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE: false hides the container, true shows it.
            if (!enabled) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
        }
        if ((dirty & 3) != 0) {
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Assigns bit 2 rather than ORing it, which drops other pending bits; bit 2 alone still passes
     * the mask of 3.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private MatchesListLoadingLayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // Slot 0 of the mapped array is the root LinearLayout, kept as container.
        super(bindingComponent, view, 0, (LinearLayout) objArr[0]);
        this.container.setTag(null);
        // Slots 1 to 10 hold optional views; null slots are skipped and present ones go through
        // CompactListBinding.bind.
        View view1 = (View) objArr[1];
        if (view1 != null) {
            CompactListBinding.bind(view1);
        }
        View view2 = (View) objArr[2];
        if (view2 != null) {
            CompactListBinding.bind(view2);
        }
        View view3 = (View) objArr[3];
        if (view3 != null) {
            CompactListBinding.bind(view3);
        }
        View view4 = (View) objArr[4];
        if (view4 != null) {
            CompactListBinding.bind(view4);
        }
        View view5 = (View) objArr[5];
        if (view5 != null) {
            CompactListBinding.bind(view5);
        }
        View view6 = (View) objArr[6];
        if (view6 != null) {
            CompactListBinding.bind(view6);
        }
        View view7 = (View) objArr[7];
        if (view7 != null) {
            CompactListBinding.bind(view7);
        }
        View view8 = (View) objArr[8];
        if (view8 != null) {
            CompactListBinding.bind(view8);
        }
        View view9 = (View) objArr[9];
        if (view9 != null) {
            CompactListBinding.bind(view9);
        }
        View view10 = (View) objArr[10];
        if (view10 != null) {
            CompactListBinding.bind(view10);
        }
        view.setTag(R.id.id, this);
        // Last step, so the first pass runs on a fully wired binding.
        invalidateAll();
    }
}
