/*
 * Binds one Boolean flag to the overlay view's visibility in a full-screen photo item. setFlag, or
 * setVariable with id 19, stores the value, sets dirty bit 1 and requests a rebind.
 * executeBindings later shows the overlay when the flag is true and hides it otherwise.
 * invalidateAll sets bit 2, so the next pass rewrites the overlay even when the flag has not
 * changed.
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

public class FullScreenPhotoItemBinding extends PhotoBinding {
    /**
     * Maps the ids of views that have no binding tag to their slots in the array that mapBindings
     * fills: flag_tool goes to slot 2 and top_tail to slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.flag_tool, 2);
        sViewsWithIds.put(R.id.top_tail, 3);
    }

    public FullScreenPhotoItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int n, Object object, int n2) {
        // The super call registers 0 observable fields, so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        if (19 == n) {
            this.setFlag((Boolean)object);
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void setFlag(Boolean bl) {
        this.flag = bl;
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long l;
        Object object = this;
        synchronized (object) {
            // The bits are copied and cleared under the lock, so a setFlag that races with this
            // pass sets a fresh bit and schedules another pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bl = this.flag;
        long l2 = l & 3;
        int n = 0;
        if (l2 != 0) {
            // A null flag unboxes to false, so null and false both give 8 (View.GONE), while true
            // gives 0 (View.VISIBLE).
            boolean bl2 = ViewDataBinding.safeUnbox(bl);
            long l3 = l;
            if (l2 != 0) {
                l3 = l | (bl2 ? 8 : 4);
            }
            n = bl2 ? 0 : 8;
            l = l3;
        }
        if ((l & 3) != 0) {
            this.overlay.setVisibility(n);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    private FullScreenPhotoItemBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 0, (FrameLayout)objectArray[0], (FrameLayout)objectArray[2], (View)objectArray[1], (GlideImageView)objectArray[3]);
        // invalidateAll below narrows this to 2 and schedules the first pass that sets the
        // overlay.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.overlay.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
