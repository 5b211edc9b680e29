/*
 * Binds a container frame and a shaped image view that have no variables and no observables, so a
 * binding pass only clears the dirty flag. invalidateAll still marks the binding dirty and
 * requests a rebind, so hasPendingBindings reports true until executeBindings runs.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapedImageBinding extends ShapeImageBinding3 {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // The shaped image view is found by id into slot 1; slot 0 is the root container.
        viewIdMap.put(R.id.shaped_image_view, 1);
    }

    public ShapedImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ShapedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]
                , (ShapeableImageView) bindings[1]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers see any variable as
        // accepted.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the bit ends the pending state.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
