/*
 * Binding for a loading layout whose root LinearLayout holds a LottieAnimationView and two text
 * views, with a single dirty bit as its only state. invalidateAll sets that bit and requests a
 * rebind, and executeBindings only clears it without writing to any view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public class LottieLoadingBinding extends LottieTextLayoutBinding {

    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.id_0173, 1);
        sparseIntArray.put(R.id.id_0174, 2);
        // Slots 1 to 3 come from these ids; slot 0 is the root LinearLayout, matching the casts in
        // the private constructor.
        sparseIntArray.put(R.id.id_0171, 3);
    }

    public LottieLoadingBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private LottieLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[3], (LottieAnimationView) objArr[1], (AppCompatTextView) objArr[2], (LinearLayout) objArr[0]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, so hasPendingBindings reports false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
