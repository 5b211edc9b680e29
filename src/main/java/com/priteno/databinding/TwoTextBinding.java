/*
 * Backs a layout with a title view and a subtitle view and no data. Its mask only records whether
 * invalidateAll() has run since the last binding pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * A layout with no variables: nothing is stored and executeBindings() only clears the mask.
 */
public class TwoTextBinding extends TwoTextViewsBinding {
    private static final SparseIntArray viewIndices = new SparseIntArray();
    private long dirtyFlags;

    static {
        // Slots 1 and 2 are found by view id; slot 0 is the root LinearLayout, taken from the
        // layout's tags.
        viewIndices.put(R.id.two_text_title, 1);
        viewIndices.put(R.id.two_text_subtitle, 2);
    }

    public TwoTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers see every variable as accepted.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used; hasPendingBindings() stays true from here until the next
            // executeBindings() pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
