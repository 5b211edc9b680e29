/*
 * Binds a profile card whose layout has several top-level views. mapBindings walks every root to
 * fill a 15-entry view array, and the constructor hands those views to the superclass and tags
 * each root with this binding. executeBindings applies one resource-based gradient to the age
 * text. The card has no variables or observables, so the gradient is applied only on a pass that
 * follows invalidateAll.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;

public class ProfileCardBinding6 extends PaymentPlanViewBinding {
    /**
     * Eleven ids are fixed at slots 4 to 14; slots 0 to 3 come from binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIds.put(R.id.availability_dot, 4);
        viewIds.put(R.id.footer_padding, 5);
        viewIds.put(R.id.location_text, 6);
        viewIds.put(R.id.match_label, 7);
        viewIds.put(R.id.title_text, 8);
        viewIds.put(R.id.verification_label, 9);
        viewIds.put(R.id.header_animation, 10);
        viewIds.put(R.id.header_padding, 11);
        viewIds.put(R.id.privacy_icon, 12);
        viewIds.put(R.id.purple_heart, 13);
        viewIds.put(R.id.blind_icon, 14);
    }

    /**
     * Takes an array of root views instead of one, and viewArr[0] becomes the binding's root.
     */
    public ProfileCardBinding6(DataBindingComponent bindingComponent, @NonNull View[] viewArr) {
        this(bindingComponent, viewArr, ViewDataBinding.mapBindings(bindingComponent, viewArr, 15, null, viewIds));
    }

    private ProfileCardBinding6(DataBindingComponent bindingComponent, View[] viewArr, Object[] objArr) {
        super(bindingComponent, viewArr[0], 0, (ImageView) objArr[14], (AppCompatImageView) objArr[2], (View) objArr[11], (LinearLayout) objArr[0], (RelativeLayout) objArr[12], (Space) objArr[10], (View) objArr[5], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[9], (CardView) objArr[3]);
        this.dirtyFlags = -1;
        this.avatar.setTag(null);
        this.contentContainer.setTag(null);
        this.ageText.setTag(null);
        this.card.setTag(null);
        // setRootTag tags every root view with this binding, so it can be found from any of them.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll. On each such pass both colours are resolved through
        // the age text view's resources and passed to applyGradient with 0.
        if ((j & 1) != 0) {
            BindingAdapters.applyGradient(this.ageText, getColorFromResource(this.ageText, R.color.color_0158), getColorFromResource(this.ageText, R.color.color_0157), 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change can mark the card dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every id is reported as handled without any value being stored.
        return true;
    }
}
