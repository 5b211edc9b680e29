/*
 * Binds a layout whose four inner views are found by id and handed to the base class, with no
 * variables or observable fields behind them. A binding pass only clears the dirty flag, so
 * nothing is written to the views after construction.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ItemAiStyleBinding extends ProfileHeaderBinding {
    /**
     * Maps each inner view id to its slot in the five-slot array built by mapBindings; slot 0 has
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view_030b, 1);
        sViewsWithIds.put(R.id.header_layout_0154, 2);
        sViewsWithIds.put(R.id.footer_text_0d0f, 3);
        sViewsWithIds.put(R.id.badge_container, 4);
    }

    private ItemAiStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The slots go to the base constructor in
        // the order 2, 4, 1, 3, not in slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (FrameLayout) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    public ItemAiStyleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and hasPendingBindings.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
