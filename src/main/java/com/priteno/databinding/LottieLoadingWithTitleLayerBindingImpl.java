/*
 * Binds one boolean, set through setExpanded(), to a loader layout: the container is shown or
 * removed and the Lottie animation played or paused to match. setExpanded() marks bit 0 and
 * invalidateAll() bit 1 of mDirtyFlags. executeBindings() takes and clears the flags, writes the
 * visibility and playback when either bit is set, and assigns the animation asset only for bit 1.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;

public class LottieLoadingWithTitleLayerBindingImpl extends LottieLayoutBinding3 {
    /**
     * Only slot 2 is found by view id; the other two of the 3 slots come from binding tags in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loader_layout_text_view, 2);
    }

    private long mDirtyFlags;

    public LottieLoadingWithTitleLayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LottieLoadingWithTitleLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (LinearLayout) bindings[0], (LottieAnimationView) bindings[1]);
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        this.animation.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 1 alone is enough because mask 3 in executeBindings()
            // also covers it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int localFieldVersion) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 91, the one setExpanded() reports, is accepted. The value is cast to Boolean and
        // unboxed, so null throws NullPointerException.
        if (91 != variableId) {
            return false;
        }
        setExpanded((Boolean) variable);
        return true;
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        boolean expanded = false;
        synchronized (this) {
            // Copied and cleared under the lock, so a setExpanded() that runs during the pass
            // leaves its bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int expandedContainerLayoutVISIBLEContainerLayoutGONE = 0;
        expanded = this.changed;

        if ((mDirtyFlags & 3) != 0) {
            boolean flag = false;
            if (expanded) {
                flag = false;
            } else {
                flag = true;
            }
            if ((mDirtyFlags & 3) != 0) {
                mDirtyFlags |= flag ? 4 : 8;
            }

            // read expanded ? View.VISIBLE : View.GONE
            expandedContainerLayoutVISIBLEContainerLayoutGONE = expanded ? View.VISIBLE : View.GONE;
        }
        // Example: expanded false gives View.GONE for the container and passes false to
        // playOrPause().
        if ((mDirtyFlags & 3) != 0) {
            this.containerLayout.setVisibility(expandedContainerLayoutVISIBLEContainerLayoutGONE);
            BindingAdapters.playOrPause(this.animation, expanded);
        }
        // Bit 1 only, so the asset is set on the first bind and after invalidateAll(), not on each
        // setExpanded().
        if ((mDirtyFlags & 2) != 0) {
            BindingAdapters.setLottieAsset(this.animation, "loader_animation_grey.lottie");
        }
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.changed = expanded;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }
}
