/*
 * Binds a frame layout that has no variables and no bound expressions. The constructor passes
 * three views to ShapeableFrameBinding: back_side and content_view by id and the container from
 * slot 0. invalidateAll only marks bit 0x1, and executeBindings clears the flags without touching
 * any view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShapeableImageFrameBinding extends ShapeableFrameBinding{

    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.back_side, 1);
        VIEW_ID_INDEX.put(R.id.content_view, 2);
    }
    /**
     * -1 until the constructor's invalidateAll sets 0x1. hasPendingBindings reports true until a
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ShapeableImageFrameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_INDEX));
    }
    private ShapeableImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected final void executeBindings() {
        // With nothing to bind, the pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks work as pending even though the pass has no views to update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

}
