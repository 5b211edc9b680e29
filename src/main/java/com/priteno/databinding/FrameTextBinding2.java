/*
 * Binds a frame layout holding a label, with no variables and no observed fields, so each rebind
 * only clears its dirty bits.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class FrameTextBinding2 extends BadgeBinding2 {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The label is slot 1 of the two slots mapped; slot 0 is the root frame.
        sViewsWithIds.put(R.id.label_view, 1);
    }

    private FrameTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.badgeLayout.setTag((Object) null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public FrameTextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so setting a variable never triggers a
        // rebind.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No view values depend on data, so clearing the bits is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
