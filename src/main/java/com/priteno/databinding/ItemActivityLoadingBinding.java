/*
 * Binds the shimmer placeholder row. The constructor maps the shimmer root and four views with ids
 * into a five-slot array and hands them to ShimmerBinding. The layout has no variables or
 * observables, so each rebind only clears the dirty flag. The root is tagged with this binding so
 * the binding can be looked up from the view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ItemActivityLoadingBinding extends ShimmerBinding {

    /**
     * Maps view ids to their slots in the array that mapBindings builds. Slot 0 is the root, which
     * has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.name_helper_view, 1);
        sViewsWithIds.put(R.id.avatar_image_043f, 2);
        sViewsWithIds.put(R.id.title_text_0d93, 3);
        sViewsWithIds.put(R.id.title_text_0d94, 4);
    }

    public ItemActivityLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemActivityLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ShimmerFrameLayout) bindings[0]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set without storing anything, because nothing in this layout
        // is bound.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
