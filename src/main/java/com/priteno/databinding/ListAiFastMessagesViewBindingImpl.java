/*
 * Binds a layout holding three Lottie animation views and gives each one a fixed asset file. The
 * public constructor maps the view tree into an eight-slot array, and the private one casts those
 * slots into the superclass fields. The dirty-flag word is the only state: invalidateAll sets it
 * to 1, executeBindings takes and clears it under the lock, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;

public class ListAiFastMessagesViewBindingImpl extends LottieLayoutBinding2 {
    /**
     * Lists only the id-carrying views without expressions, at slots 4 to 7; slots 0 to 3 are not
     * listed here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.footer_container, 4);
        viewIdMap.put(R.id.left_container, 5);
        viewIdMap.put(R.id.title_view, 6);
        viewIdMap.put(R.id.footer_text_0af8, 7);
    }

    public ListAiFastMessagesViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and ignores the value, so no rebind follows from it.
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means an invalidateAll racing this pass either lands
        // before the copy or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the assets are loaded on the first pass and after
        // each later invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.setLottieAsset(this.animationView, "loader_assistant_robot.lottie");
            BindingAdapters.setLottieAsset(this.loadingAnimation, "loader_scan_attributes.lottie");
            BindingAdapters.setLottieAsset(this.successAnimation, "loader_scan_text.lottie");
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

    private ListAiFastMessagesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots; the casts follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[3], (LinearLayout) bindings[5], (AppCompatTextView) bindings[6], (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[2], (LinearLayout) bindings[4], (AppCompatTextView) bindings[7]);
        this.rootLayout.setTag(null);
        this.animationView.setTag(null);
        this.loadingAnimation.setTag(null);
        this.successAnimation.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Narrows the flags from all bits to 1 and schedules the first executeBindings.
        invalidateAll();
    }
}
