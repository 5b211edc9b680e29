/*
 * Wraps an inflated layer layout so its views are reachable as fields of FrameContentBinding. Its
 * one dirty bit only lets the binding report and clear a pending pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * A static layout with no variables: nothing is observed or bound, and executeBindings() only clears the mask.
 */
public class BlindDatesBlockedByUserLayerBinding extends FrameContentBinding {
    /**
     * Maps three view ids to slots 1 to 3. Slot 0, the root, reaches the superclass as a
     * FrameLayout.
     */
    private static final SparseIntArray viewIndices = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIndices.put(R.id.three_icon_root, 1);
        viewIndices.put(R.id.close_image, 2);
        viewIndices.put(R.id.label_view, 3);
    }

    public BlindDatesBlockedByUserLayerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndices));
    }

    private BlindDatesBlockedByUserLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 2 first, then
        // 0 and 1, then 3.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (FrameLayout) bindings[0], (FrameLayout) bindings[1],
                (AppCompatTextView) bindings[3]);
        // Set to -1 here, then to 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and nothing is stored, so setting any variable changes
        // no view.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the bit ends the pending state that invalidateAll started.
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

    /**
     * Bit 1 is the only bit used; it keeps hasPendingBindings() true until the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
