/*
 * Binds a String variable to a Lottie animation view inside a FrameLayout. setVariable stores the
 * text, and the next rebind passes it to setLottieAsset as the asset to show. Either the variable
 * bit or the full-refresh bit reloads the asset.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;

/**
 * The text field is inherited from LoaderBinding2.
 */
public class LottieTextBinding extends LoaderBinding2 {

    /**
     * Bit 1 comes from setVariable and bit 2 from invalidateAll.
     */
    private long mDirtyFlags;

    public LottieTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no ids-only table, so the two slots are filled from binding tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LottieTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so later changes arrive only through setVariable.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LottieAnimationView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag((Object) null);
        this.animationView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object observable, int variableId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read once, so the asset name used is the one held at rebind time, including
        // null.
        String text2 = this.text;
        if ((3L & dirtyFlags) != 0L) {
            BindingAdapters.setLottieAsset(this.animationView, text2);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the text alone.
        if (4 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Bit 2 is part of the 3L mask, so a full refresh reloads the asset even when the text
            // was never set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
