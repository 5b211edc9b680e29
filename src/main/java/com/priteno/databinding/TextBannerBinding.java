/*
 * Binds a single label string into the text view of a FrameTextBinding layout. setVariable stores
 * the label, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * writes the label whenever either bit is set, so a full refresh also rewrites the text.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBannerBinding extends FrameTextBinding
{
    private long dirtyFlags;

    public TextBannerBinding(final DataBindingComponent view, @NonNull final View view2) {
        // Maps the 2 bound views: the frame at index 0 and the text at index 1.
        this(view, view2, mapBindings(view, view2, 2, null, null));
    }

    private TextBannerBinding(final DataBindingComponent view, final View view2, final Object[] array) {
        super(view, view2, 0, (FrameLayout)array[0], (AppCompatTextView)array[1]);
        this.dirtyFlags = -1L;
        this.frame.setTag(null);
        this.text.setTag(null);
        view2.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Only variable id 83 is taken, and it is stored as the label. Other ids return false without
     * changing anything.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (83 != n) {
            b = false;
        }
        else {
            this.label = (String)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(83);
            this.requestRebind();
        }
        return b;
    }

    /**
     * Clears the mask under the lock before reading the label. A null label clears the text view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String label = this.label;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.text, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces pending bits with 0x2, so the next pass rewrites the text even if no label was set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
