/*
 * Binds a row layout made of an image view, a linear layout and a text view, and declares no
 * binding variables. The public constructor lets mapBindings gather the three views into an array.
 * The private constructor hands them to the superclass, marks the binding dirty and requests a
 * first pass. After that, the single dirty bit is only set, cleared and tested.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ItemAiChatMenuBinding extends IconRowBinding {
    /**
     * Sends the two view ids to slots 1 and 2 of the array mapBindings fills; slot 0, the row
     * layout, is found through the layout's binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view_05a8, 1);
        sViewsWithIds.put(R.id.label_view, 2);
    }

    private ItemAiChatMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.rowLayout.setTag((Object) null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ItemAiChatMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // With no variables to set, every id is reported as handled and the value is dropped.
        return true;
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
