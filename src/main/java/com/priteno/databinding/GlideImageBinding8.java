/*
 * Binds a single GlideImageView to an image URL and a StepCallback listener, both held by the
 * superclass. setVariable stores a value, marks its dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and passes the current URL and
 * callback to GlideImageBindings.loadImage. The constructor maps one view, tags the root with this
 * binding and forces an initial full bind.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;

public class GlideImageBinding8 extends ImageItemBinding3 {
    // Bit 0: image URL, bit 1: listener, bit 2: full rebind.
    private long dirtyFlags = -1L;

    public GlideImageBinding8(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Id 90 carries the URL and id 29 the listener, while any other id returns false and
        // changes nothing.
        if (90 == variableId) {
            this.imageUrl = (String) object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(90);
            requestRebind();
        } else if (29 != variableId) {
            return false;
        } else {
            this.listener = (StepCallback) object;

            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(29);
            requestRebind();
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and then clearing inside the lock means a setVariable that races this method
            // re-marks its bit for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String imageUrl = this.imageUrl;
        final StepCallback stepCallback = this.listener;

        // Mask 7 covers all three bits, so any change reloads the image with both current values;
        // for example, a new listener alone gives flags 2, and 2 & 7 is nonzero.
        if ((flags & 7) != 0) {
            GlideImageBindings.loadImage(image, imageUrl, stepCallback, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings clears the flags.
            return (this.dirtyFlags != 0);
        }
    }

    private GlideImageBinding8(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (GlideImageView) objArr[0]);

        this.image.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
}
