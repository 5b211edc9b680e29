/*
 * Binds a tooltip layout that takes no variables. Construction maps the view tree into an array,
 * hands the views to the LoaderOverlayBinding superclass, tags the root with this binding and
 * marks it dirty. The one binding pass then loads a fixed Lottie asset into the loader and applies
 * text blur to the title. After that pass, only invalidateAll can make the binding dirty again.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;

public class BlindDatesTooltipBinding extends LoaderOverlayBinding {
    /**
     * Maps views that carry no binding expression to their slots in the array built by
     * mapBindings; slots 3 to 9 come from here, while slots 0 to 2 are found by their tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.lottieLoader, 3);
        viewIds.put(R.id.okButton, 4);
        viewIds.put(R.id.okBtnIcon, 5);
        viewIds.put(R.id.secondHelpText, 6);
        viewIds.put(R.id.tvChevronDown, 7);
        viewIds.put(R.id.tvExpiresNow, 8);
        viewIds.put(R.id.tvFirstHelpText, 9);
    }

    public BlindDatesTooltipBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the slot count, one more than the highest slot number, 9, in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // The superclass is given 0 observable slots, so there is no field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value, because no binding reads a variable.
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a rebind requested during this
            // pass sets fresh bits instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the asset load and blur run on the first pass and
        // again on any later full invalidation.
        if ((j & 1) != 0) {
            BindingAdapters.setLottieAsset(this.lottieLoader, "anim_blind_dates_tooltip.lottie");
            BindingAdapters.setTextBlur(this.titleText, true, 18.0f);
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

    private BlindDatesTooltipBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (LottieAnimationView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatImageView) objArr[5], (RelativeLayout) objArr[4], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[8], (LinearLayout) objArr[7], (TextView) objArr[9], (View) objArr[3]);
        this.lottieLoader.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
