/*
 * Binds a tile with two text views and an image. Each of the three label and count setters, and
 * setItem, stores its value, sets one dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits under a lock. It then rebinds each view only when that view's own bit or the
 * full-invalidate bit 16 is set. Only setItem also notifies property observers.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.views.TileImageView;

/**
 * Binding of lottie_card, the in-app notification tile: the first label is the notification's
 * text, the second the names (or photo count) under it, the count the action's badge drawable.
 * Dirty bits are 1 first label, 2 second label, 4 count, 8 item and 16 full invalidate.
 */
public class TileItemBindingImpl extends TileItemBinding {
    /**
     * Maps three views that have ids but no binding expressions to their slots in the seven-entry
     * array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_card, 4);
        sViewsWithIds.put(R.id.tile_image, 5);
        sViewsWithIds.put(R.id.image_two, 6);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 16, so the first
     * executeBindings redraws every bound view.
     */
    private long dirtyFlags = -1;

    public TileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private TileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three views the base class declares are not in this layout and are passed as null, so
        // any code using them must expect null.
        super(bindingComponent, view, 0, (FrameLayout) null, (ImageView) null, (CardView) null, (ImageView) bindings[1],
                (ImageView) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[2], (RelativeLayout) bindings[4],
                (TileImageView) bindings[5], (TextView) bindings[3]);
        // mapBindings located these views through their binding tags; the tags are cleared once
        // the views are held in fields.
        this.imageOne.setTag(null);
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item id is accepted. The value is cast to BlurTransformation, so any other type
        // passed here throws ClassCastException.
        if (BR.item != variableId) {
            return false;
        }
        setItem((jp.wasabeef.glide.transformations.BlurTransformation) variable);
        return true;
    }

    @Override
    public void setFirstLabel(String firstLabel) {
        this.firstLabel = firstLabel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setSecondLabel(String secondLabel) {
        this.secondLabel = secondLabel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public void setItem(jp.wasabeef.glide.transformations.BlurTransformation item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 17 is the first-label bit 1 plus the full bit 16. A lone setSecondLabel (flags 2) leaves
        // textOne untouched, while invalidateAll (flags 16) sets both texts and the image.
        if ((flags & 17) != 0) {
            TextViewBindingAdapter.setText(this.textOne, firstLabel);
        }
        if ((flags & 18) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, secondLabel);
        }
        // A badge id of 0 has no drawable; the image is then left empty.
        if ((flags & 20) != 0) {
            BindingAdapters.setImageRes(this.imageOne, count);
        }
    }
}
