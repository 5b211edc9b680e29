/*
 * Shows a status string in a text view. setVariable stores the string for id 41, marks it dirty
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock, and
 * copies the stored text into labelView when the status bit or the full-rebind bit was set.
 * mapBindings collects three views: indexes 0 and 1 are tagged views, and index 2 comes from the
 * id table.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;

/**
 * Dirty bits: 0x1 status (id 41) and 0x2 for a full rebind from invalidateAll().
 */
public class AvatarBinding extends ItemStatusBinding {
    private long dirtyFlags = -1;
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.status_icon, 2);
    }


    @Override
    protected final boolean onFieldChange(int arg0, @Nullable Object arg2, int arg1) {
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        boolean variableSet = true;
        // Any other id leaves the state untouched and returns false, so the caller knows this
        // binding does not hold that variable.
        if (41 == arg0) {
            this.status = (String) arg1;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String status = this.status;
        // Mask 0x3 covers both bits, so a new status or invalidateAll() rewrites the text. For
        // example, flags of 0x2 after construction give 0x2, so the first pass writes the status
        // even if it is still null.
        long flag1 = dirtyFlags & 0x3;
        if (flag1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, status);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    public AvatarBinding(@Nullable DataBindingComponent BindingComponent, @NonNull View ViewRoot) {
        this(BindingComponent, ViewRoot, ViewDataBinding.mapBindings(BindingComponent, ViewRoot, 3, null, AvatarBinding.VIEW_IDS));
    }

    private AvatarBinding(DataBindingComponent BindingComponent, View ViewRoot, Object[] objects) {
        // The superclass takes the icon, then the label, then the layout, so the array is read as
        // index 2, 1, 0.
        super(BindingComponent, ViewRoot, 0, (AppCompatImageView) objects[2], (AppCompatTextView) objects[1], (LinearLayout) objects[0]);
        this.labelView.setTag(null);
        this.contentLayout.setTag(null);
        ViewRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
