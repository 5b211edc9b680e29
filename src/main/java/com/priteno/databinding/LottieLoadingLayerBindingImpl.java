/*
 * Binds one boolean to a container and a Lottie view. setLoading, or setVariable with id 91,
 * stores it in active and sets bit 1; executeBindings then sets the container's visibility and
 * plays or pauses the animation. The asset is loaded only on bit 2, which only invalidateAll sets.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;

/**
 * Shows or hides a looping loader. Dirty bits: 1 loading flag changed, 2 full rebind.
 */
public class LottieLoadingLayerBindingImpl extends LottieToggleBinding {

    private static final SparseIntArray stateIdMap;
    /**
     * -1 marks all bits until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        stateIdMap = sparseIntArray;
        // Maps one layout id to view-array slot 2, passed as the third constructor view.
        sparseIntArray.put(R.id.unused_divider, 2);
    }

    public LottieLoadingLayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, stateIdMap));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Built with local field count 0, so no observable ever reports a change here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // For 91 the value is unboxed as Boolean, so null throws NullPointerException and any
        // other type throws ClassCastException.
        if (91 != i) {
            return false;
        }
        setLoading(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock is released; a setLoading that lands meanwhile sets bit 1 again and
        // requests another pass.
        boolean z = this.active;
        int i = 0;
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                j |= z ? 8 : 4;
            }
            if (!z) {
                // 8 is View.GONE and 0 is View.VISIBLE; e.g. active false with j = 2 hides the
                // container and pauses the animation.
                i = 8;
            }
        }
        if ((3 & j) != 0) {
            this.container.setVisibility(i);
            BindingAdapters.playOrPause(this.animationView, z);
        }
        if ((j & 2) != 0) {
            BindingAdapters.setLottieAsset(this.animationView, "loader_animation_grey.lottie");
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
            // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 still passes the
            // mask 3 test and visibility is reapplied.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setLoading(boolean z) {
        this.active = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    private LottieLoadingLayerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FrameLayout) objArr[0], (LottieAnimationView) objArr[1], (View) objArr[2]);
        this.container.setTag(null);
        this.animationView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
