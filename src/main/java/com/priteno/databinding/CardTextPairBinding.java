/*
 * Binds a card layout that spans more than one root view and gives its title and subtitle text
 * fixed two-color gradients. The constructor takes an array of roots and lets mapBindings gather
 * twelve views across them. It passes the first root and the views, by index, to the superclass.
 * It then tags the roots with setRootTag and queues the single rebind that paints the gradients.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;

/**
 * Binds no variables. Its only bit, 0x1, is set by invalidateAll() and makes executeBindings() apply the title and subtitle
 * gradients once.
 */
public class CardTextPairBinding extends ActivityCardBinding {
    private long dirtyFlags = -1;
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Indexes 4 to 11 map to views found by id. Indexes 0 to 3 are the views whose tags the
        // constructor clears.
        VIEW_IDS.put(R.id.unlockContent, 4);
        VIEW_IDS.put(R.id.upsale_arrow, 5);
        VIEW_IDS.put(R.id.topLayout, 6);
        VIEW_IDS.put(R.id.bottomLayout, 7);
        VIEW_IDS.put(R.id.lockedBtnCaption, 8);
        VIEW_IDS.put(R.id.bottomCaption, 9);
        VIEW_IDS.put(R.id.progressBar, 10);
        VIEW_IDS.put(R.id.badge, 11);
    }


    @Override
    protected final boolean onFieldChange(int arg0, @Nullable Object arg2, int arg1) {
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        // Accepts any id and ignores the value, so no variable changes what is shown.
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so an invalidateAll() that runs
            // concurrently stays pending for the next pass.
            this.dirtyFlags = 0;
        }
        long flag1 = dirtyFlags & 0x1;
        if (flag1 != 0) {
            // Each color is looked up through the view at bind time. The gradient is then applied
            // between the two resolved colors.
            BindingAdapters.applyGradient(titleView, getColorFromResource(titleView, R.color.status_text_get_context), getColorFromResource(this.titleView, R.color.green_light_color), 0);
            BindingAdapters.applyGradient(subtitleView, getColorFromResource(subtitleView, R.color.max_label_start_color), getColorFromResource(this.subtitleView, R.color.value_label_end_color), 0);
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
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    public CardTextPairBinding(@Nullable DataBindingComponent BindingComponent, @NonNull View[] ViewRoot) {
        // Twelve slots hold every view mapped from all the roots, and the same VIEW_IDS table
        // serves each root.
        this(BindingComponent, ViewRoot, ViewDataBinding.mapBindings(BindingComponent, ViewRoot, 12, null, VIEW_IDS));
    }

    private CardTextPairBinding(DataBindingComponent BindingComponent, View[] ViewRoot, Object[] objects) {
        super(BindingComponent, ViewRoot[0], 0, (ImageView) objects[11], (LinearLayout) objects[4], (RelativeLayout) objects[9], (RelativeLayout) objects[0], (LinearLayout) objects[6], (AppCompatTextView) objects[10], (AppCompatTextView) objects[1], (AppCompatTextView) objects[2], (AppCompatTextView) objects[8], (AppCompatTextView) objects[5], (AppCompatTextView) objects[7], (CardView) objects[3]);
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);
        // setRootTag marks every root in the array as belonging to this binding, in place of
        // tagging a single root with R.id.dataBinding.
        setRootTag(ViewRoot);
        invalidateAll();
    }
}
