/*
 * Binds a layout holding a single GlideImageView under a FrameLayout root, with no variables or
 * expressions. The constructor maps two slots (the root at 0 and the image at 1 via viewIdMap),
 * hands them to GlideImageBinding9, tags the root and invalidates. From then on the dirty flag
 * only records whether a bind pass is still pending, until executeBindings clears it.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.views.GlideImageView;

public class GuestProfilePhotoItemBinding extends GlideImageBinding9 {
    /**
     * Only the image view needs an id entry; index 0 is the root, so mapBindings is sized 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.image, 1);
    }

    public GuestProfilePhotoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private GuestProfilePhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (GlideImageView) bindings[1]);
        this.container.setTag(null);
        // Associate the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a bind pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
