/*
 * Binds a card item layout that has no variables, and its only binding step paints the title text
 * with a gradient from two color resources. Construction maps the root views into a fourteen-slot
 * array, hands the slots to the base class, clears the view tags and calls invalidateAll, so the
 * first executeBindings pass applies the gradient. Later passes do nothing until invalidateAll
 * runs again.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;

public class CardItemBinding extends BaseItemCardBinding {

    /**
     * Maps the layout ids of views that have no binding expressions to their slot in the bindings
     * array; for example, card_item_view goes to slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the gradient must be applied again; the constructor first sets every bit with
     * -1.
     */
    private long mDirtyFlags;

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Every variable id is reported as handled, yet nothing is stored or marked dirty.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so an invalidateAll that runs
        // concurrently is either seen in this pass or left for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            AppCompatTextView textView = this.titleText;
            // Both color resources are resolved through the title view before applyGradient
            // receives them.
            BindingAdapters.applyGradient(textView, ViewDataBinding.getColorFromResource(textView, R.color.max_label_start_color), ViewDataBinding.getColorFromResource(this.titleText, R.color.value_label_end_color), 0);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_item_ati_0d3d, 4);
        sparseIntArray.put(R.id.card_item_view, 5);
        sparseIntArray.put(R.id.card_item_ati_0d3c, 6);
        sparseIntArray.put(R.id.card_item_ati_0d3b, 7);
        sparseIntArray.put(R.id.card_item_ati_0d3a, 8);
        sparseIntArray.put(R.id.card_item_ati_0d3f, 9);
        sparseIntArray.put(R.id.card_item_view_0d9a, 10);
        sparseIntArray.put(R.id.card_item_ati, 11);
        sparseIntArray.put(R.id.card_item_rl, 12);
        sparseIntArray.put(R.id.card_item_image_view, 13);
    }

    public CardItemBinding(DataBindingComponent component, @NonNull View[] root) {
        // The 14 is the slot count: slots 4 to 13 are filled by id from sViewsWithIds, and slots 0
        // to 3 are the views tagged in the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent component, View[] roots, Object[] bindings) {
        // Slot 0 is the outer LinearLayout and slot 1 the CardView; the order of the casts must
        // match the base constructor's parameter order.
        super(component, roots[0], 0, (RelativeLayout) bindings[12], (View) bindings[5], (ImageView) bindings[13], (AppCompatImageView) bindings[3], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (View) bindings[10], (CardView) bindings[1]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        // Several root views are passed in, so setRootTag marks each of them with this binding.
        setRootTag(roots);
        invalidateAll();
    }
}
