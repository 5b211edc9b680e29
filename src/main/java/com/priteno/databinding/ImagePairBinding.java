/*
 * Data binding for a layout whose root frame holds two photo views. mapBindings fills a three-slot
 * array (slot 0 the container, slots 1 and 2 the photos from sViewsWithIds), and the private
 * constructor hands those views to the superclass. No variables are bound, so the only dirty state
 * is the invalidate bit, which executeBindings just clears.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImagePairBinding extends ImageFrameBinding2 {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each photo's view id to its slot in the bindings array, so mapBindings can place
        // views that carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priteno.R.id.first_photo, 1);
        sViewsWithIds.put(com.priteno.R.id.second_photo, 2);
    }

    public ImagePairBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root container at slot 0 plus the two photos at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImagePairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields to listen to, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the layout tag that binding put on the container, once mapBindings has used it to
        // find the view.
        this.container.setTag(null);
        // Stores this binding on the root so the DataBindingUtil lookups can find it from the
        // view.
        root.setTag(com.priteno.R.id.dataBinding, this);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, meaning "rebind everything".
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
