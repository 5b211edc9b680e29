/*
 * Binding with no variables or expressions: it maps three views, hands them to ShapeImageBinding2,
 * and tracks only whether the first binding pass has run. invalidateAll sets a single dirty bit
 * and requests a rebind, and executeBindings only clears that bit, so hasPendingBindings turns
 * false once the first pass completes.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ImagePairBinding2 extends ShapeImageBinding2 {
    private static final SparseIntArray idsToViews = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // back_side is mapped to slot 1 and badge_icon to slot 2; slot 0 is the root, passed up as
        // the FrameLayout.
        idsToViews.put(R.id.back_side, 1);
        idsToViews.put(R.id.badge_icon, 2);
    }

    public ImagePairBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idsToViews));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted even though no value is stored.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ImagePairBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[2], (FrameLayout) bindings[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit so the root reports a pending binding until the first pass
        // clears it.
        invalidateAll();
    }
}
