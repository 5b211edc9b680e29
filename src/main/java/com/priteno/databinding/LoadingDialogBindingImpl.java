/*
 * Binds a loading layout made of a LinearLayout root and one Lottie view, which gets a fixed white
 * loader asset. The two-slot bindings array holds the root at 0 and the animation at 1; the
 * constructor clears their tags, registers the binding on the root and calls invalidateAll. That
 * sets mDirtyFlags to 1 and requests a rebind, and executeBindings then takes and clears the flags
 * and loads the asset only when bit 1 is set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;

public class LoadingDialogBindingImpl extends LottieAnimationBinding {

    public LoadingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LoadingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]);
        this.animationView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-bits starting value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and the value is ignored, so nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Taken under the same lock as invalidateAll, so a flag set during a pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so the asset is assigned on the first pass and after each
        // later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
