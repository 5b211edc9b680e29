/*
 * Concrete binding for a card image layout that has no variables and no observable fields, so a
 * rebind only clears its dirty flag. The public constructor has mapBindings walk the view tree
 * into a four-slot array and hands it to the private constructor. The private constructor casts
 * each slot to its view type for ImageCardBinding2 and registers the binding on the root view
 * under R.id.dataBinding.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class CardImageBinding2 extends ImageCardBinding2 {

    /**
     * Places three view IDs at slots 1 to 3 of the array that mapBindings fills; the private
     * constructor casts slot 0 to the FrameLayout it passes on.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.blocked_image, 2);
        sViewsWithIds.put(R.id.bottom_card_image, 3);
    }

    public CardImageBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 is the size of the array mapBindings returns, one slot per bound view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id even though no variable is stored, so callers see every variable
        // as accepted.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
            // The single bit keeps hasPendingBindings true until executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CardImageBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[3], (CardView) objArr[1], (ImageView) objArr[2], (FrameLayout) objArr[0]);
        // -1 keeps every bit set while the views are wired; invalidateAll below narrows it to 1
        // and requests the first rebind.
        this.mDirtyFlags = -1;
        this.frameContainer.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
