/*
 * Maps a card layout into five view slots and keeps one dirty word that tracks only whether a
 * binding pass is pending, because no view is written from data.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;

/**
 * Binding with no variables. The constructor tags the card view, and executeBindings() writes to no view.
 */
public class CardInfoLayoutBinding extends CardLayoutBinding {
    /**
     * Slots for views found by id rather than by binding tag; each value is an index into the
     * array that mapBindings returns, and slot 0, the card, is filled from its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.likebook_limit_banner_layout_container, 1);
        sViewsWithIds.put(R.id.card_info_layout_icon, 2);
        sViewsWithIds.put(R.id.footer_text_0d0f, 3);
        sViewsWithIds.put(R.id.card_info_layout_title, 4);
    }

    private long mDirtyFlags;

    public CardInfoLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 5, must be greater than the highest index in sViewsWithIds, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardInfoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[1], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        // All bits are set until invalidateAll() below narrows the word to 1.
        this.mDirtyFlags = -1;
        this.card.setTag(null);
        // Stores this binding under the dataBinding key on the root view so it can be looked up
        // again from that view.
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
        // The lock pairs with the ones in hasPendingBindings() and executeBindings(), so the long
        // flag word is never read half-written.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int localFieldVersion) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        // Only clears the flags, so hasPendingBindings() reports false after one pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
