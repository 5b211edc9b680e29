/*
 * Binds a jackpot spin-progress card from an item and a highlighted flag. Setters store the value,
 * mark a dirty bit and schedule a rebind. executeBindings formats the item's day into the amount
 * text and uses the flag to pick the star drawable and the scale of the third animation. Only a
 * full rebind loads the three Lottie assets and the count-text gradient, so these are set once
 * after construction or after invalidateAll.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.spin.SpinProgressItem;

public class SpinJackpotBinding extends SpinProgressBinding5 {
    /**
     * Maps nine decorative view ids to slots 7 to 15 of the 16-slot children array; mapBindings
     * finds these by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the item, 2 the highlighted flag and 4 a full rebind; the constructor's
     * invalidateAll replaces the initial -1 with 4.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.overlayLayout, 8);
        sViewsWithIds.put(R.id.overlayView1, 9);
        sViewsWithIds.put(R.id.overlayView3, 10);
        sViewsWithIds.put(R.id.middleLayout, 11);
        sViewsWithIds.put(R.id.overlayView4, 12);
        sViewsWithIds.put(R.id.overlayView5, 13);
        sViewsWithIds.put(R.id.overlayView6, 14);
        sViewsWithIds.put(R.id.overlayView2, 15);
    }

    public SpinJackpotBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 41 stores the item and id 36 the highlighted flag. Each sets its own bit, notifies
        // listeners and schedules a rebind, and any other id returns false.
        if (41 == variableId) {
            item = (SpinProgressItem) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else if (36 == variableId) {
            highlighted = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        SpinProgressItem item;
        String format;
        int i;
        boolean highlighted;
        float dimension;
        Drawable drawable = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.item;
        highlighted = this.highlighted;
        // Mask 5 is the item bit or the full-rebind bit. A null item formats day 0 into the
        // string.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                i = item.getDay();
            } else {
                i = 0;
            }
            format = String.format(this.amountText.getResources().getString(R.string.format_0192), Integer.valueOf(i));
        } else {
            format = null;
        }
        // Mask 6 is the highlighted bit or the full-rebind bit. For example, highlighted picks
        // star_drawable and a scale of 2.0; not highlighted picks star_drawable_0fd3 and 1.5.
        if ((dirtyFlags & 6) != 0) {
            if ((dirtyFlags & 6) != 0) {
                // These bits only record the chosen branch in the local copy; nothing later in
                // this method reads them.
                dirtyFlags |= highlighted ? 16 : 8;
                dirtyFlags |= highlighted ? 64 : 32;
            }
            drawable = AppCompatResources.getDrawable(this.icon.getContext(), highlighted ? R.drawable.star_drawable : R.drawable.star_drawable_0fd3);
            dimension = highlighted ? 2.0f : 1.5f;
        } else {
            dimension = 0.0f;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.amountText, format);
        }
        if ((dirtyFlags & 6) != 0) {
            this.icon.setImageDrawable(drawable);
            // setScaleX and setScaleY exist from API level 11, so older builds skip the scaling.
            if (getBuildSdkInt() >= 11) {
                this.animationThree.setScaleX(dimension);
                this.animationThree.setScaleY(dimension);
            }
        }
        // Bit 4 is set only by invalidateAll, so the asset names and gradient colours are applied
        // on full rebinds and not on later variable changes.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setLottieAsset(this.animationOne, "jackpot_coin_lights_left.lottie");
            BindingAdapters.setLottieAsset(this.animationTwo, "jackpot_coin_lights_right.lottie");
            BindingAdapters.setLottieAsset(this.animationThree, "sectors_orange.lottie");
            BindingAdapters.applyGradient(this.countText, getColorFromResource(this.countText, R.color.color_res_042e), getColorFromResource(this.countText, R.color.color_0154), 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private SpinJackpotBinding(DataBindingComponent bindingComponent, View view, Object[] children) {
        // Children slots map to superclass fields by position; the root layout is slot 0.
        super(bindingComponent, view, 0, (CardView) children[7], (TextView) children[3], (ImageView) children[11], (CardView) children[8], (ConstraintLayout) children[0], (ImageView) children[15], (ImageView) children[9], (ImageView) children[12], (ImageView) children[13], (ImageView) children[4], (ImageView) children[14], (LinearLayout) children[10], (LottieAnimationView) children[5], (LottieAnimationView) children[6], (LottieAnimationView) children[1], (TextView) children[2]);
        amountText.setTag(null);
        root.setTag(null);
        icon.setTag(null);
        animationOne.setTag(null);
        animationTwo.setTag(null);
        animationThree.setTag(null);
        countText.setTag(null);
        // Tagging the root with this binding lets it be retrieved later from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
