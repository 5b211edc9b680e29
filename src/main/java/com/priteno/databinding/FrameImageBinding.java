/*
 * Concrete binding for a frame layout holding a seek view and an icon view, with no bound
 * variables. It maps three views out of the inflated hierarchy, hands them to FrameLayoutBinding,
 * and keeps only a dirty flag so the data binding framework can ask whether a rebind is pending.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class FrameImageBinding extends FrameLayoutBinding {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root frame, found through its
     * binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.seek_view, 1);
        viewIdMap.put(R.id.icon_view_0ae8, 2);
    }

    public FrameImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of three slots filled with the root frame and the two
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    /**
     * Returns true for any id without storing anything, so callers see every variable as accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound here; clearing the flag only makes hasPendingBindings return false
        // afterward.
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

    /**
     * Sets the flag to 1 and schedules a rebind, which in turn clears it in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Slots 2 and 1 are passed in that order to the superclass constructor; clearing the frame's
     * tag removes the binding tag once it has been mapped, and tagging the root with this binding
     * lets it be looked up from the view later.
     */
    private FrameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
