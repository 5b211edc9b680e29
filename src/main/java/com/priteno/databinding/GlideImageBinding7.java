/*
 * Binds one GlideImageView to an image URL. setVariable stores the URL and sets a dirty bit, and
 * executeBindings then takes and clears the bits under a lock and calls
 * GlideImageBindings.loadImage when bit 1 or 4 is set. invalidateAll sets bit 4, so the first pass
 * loads whatever imageUrl holds, even null.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;

public class GlideImageBinding7 extends ImageBindingBase {

    private long mDirtyFlags;

    public GlideImageBinding7(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is asked for one view; it arrives as objArr[0] and becomes the bound image
        // view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private GlideImageBinding7(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (GlideImageView) objArr[0]);
        this.mDirtyFlags = -1;

        this.imageView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (90 == i) {
            this.imageUrl = (String) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(90);
            requestRebind();
        } else if (29 != i) {
            z = false;
        } else {
            // Storing glideHolder sets no dirty bit and requests no rebind, so changing it alone
            // never reloads the image.
            this.glideHolder = (StepCallback) obj;
        }
        return z;
    }

    @Override
    protected final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str2 = this.imageUrl;
        // Mask 5 covers bits 1 and 4: after invalidateAll j is 4 and 4 & 5 = 4, so the image
        // loads; after a URL change 1 & 5 = 1 does the same.
        if ((j & 5) != 0) {
            str = str2;
        } else {
            str = null;
        }
        if ((j & 5) != 0) {
            GlideImageBindings.loadImage(this.imageView, str, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
