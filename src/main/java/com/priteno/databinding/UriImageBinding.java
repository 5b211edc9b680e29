/*
 * Binds a layout with one image view: the constructor clears the view's tag, registers the binding
 * on the root and schedules a first pass. setVariable accepts id 55 as a Uri, and executeBindings
 * only clears the dirty flags, so this class writes no property to the image view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UriImageBinding extends ImageBinding2 {

    private long mDirtyFlags = -1L;

    public UriImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the image at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private UriImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
                // Bit 0x2 marks a full invalidation. hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Id 55 returns true and any other id returns false. The cast throws ClassCastException if
        // a non-null value is not a Uri.
        if (55 == variableId) {
            Uri imageUri = (Uri) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
