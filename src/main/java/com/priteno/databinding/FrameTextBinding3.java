/*
 * Binds a layout made of a FrameLayout container and one AppCompatTextView and takes no variables,
 * so its binding cycle only tracks whether a rebind is pending. The constructor finds the two
 * views, tags the root with this binding and schedules a first pass, and executeBindings then only
 * clears the pending flag.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class FrameTextBinding3 extends FrameContainerBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The footer text view is found by id and lands at index 1 of the array mapBindings
        // returns, and index 0 is cast to the container.
        sViewsWithIds.put(R.id.footer_text_0d0f, 1);
    }

    private long dirtyFlags = -1L;

    public FrameTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FrameTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );

        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int functionInvocationId) {
        boolean wasHandled = false;
        return wasHandled;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
