/*
 * Concrete binding that loads a single string variable into a GlideImageView. setVariable stores
 * the string in the inherited title field and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears those bits under the lock, then passes the string to
 * GlideImageBindings.loadImage.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ImageItemBinding2 extends AvatarImageBinding2 {

    private long dirtyFlags = -1;

    public ImageItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // The root frame and its image; no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 7 is accepted; any other id returns false and changes nothing.
        if (7 != i) {
            return false;
        }
        this.title = (String) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = this.title;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll, so either one reloads
        // the image. After construction j is 2, and 2 & 3 = 2, so the first pass loads even when
        // no string has been set.
        if ((j & 3) != 0) {
            GlideImageBindings.loadImage(this.imageView, str2, null, null, null, null, null, null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private ImageItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 of the mapped array is the image view and slot 0 the root; the 0 passed up is the
        // count of observed fields, matching an onFieldChange that ignores every change.
        super(bindingComponent, view, 0, (GlideImageView) objArr[1]);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
