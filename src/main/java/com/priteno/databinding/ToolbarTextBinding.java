/*
 * Concrete binding for a toolbar layout with a next frame and a text view, and no bound variables.
 * It maps three views, passes two of them to TitleTextBinding, and keeps only a dirty flag so the
 * data binding framework can ask whether a rebind is pending.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class ToolbarTextBinding extends TitleTextBinding {
    /**
     * Maps the two id-carrying views to slots 1 and 2; slot 0 is the root linear layout, found
     * through its binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.frame_next, 1);
        viewIdMap.put(R.id.toolbar_text_text_view, 2);
    }

    public ToolbarTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is bound; clearing the flag only ends the pending state reported by
     * hasPendingBindings.
     */
    @Override
    protected final void executeBindings() {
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
     * Sets the flag and schedules a rebind, whose executeBindings clears it again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Clears the root layout's binding tag once it has been mapped and tags the root view with
     * this binding so it can be found from the view later.
     */
    private ToolbarTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
