/*
 * Binds a spin progress item to a card that shows a day label and four Lottie animations.
 * setVariable stores the item and ORs in bit 1, and invalidateAll sets bit 2. executeBindings
 * reformats the label when either bit is set. It loads the four fixed animation assets only on a
 * full invalidation, because they never depend on the item.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.spin.SpinProgressItem;

public class JackpotBinding extends SpinItemBinding2 {

    /**
     * Layout ids for the five views found by id; they fill slots 6 to 10.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 1 means the item changed, 2 a full invalidation.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.background_view, 6);
        viewIdMap.put(R.id.first_glow, 7);
        viewIdMap.put(R.id.second_glow, 8);
        viewIdMap.put(R.id.third_glow, 9);
        viewIdMap.put(R.id.fourth_glow, 10);
    }

    public JackpotBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests eleven slots, indexes 0 to 10, passed by position to the superclass
        // constructor; a slot holding a view of the wrong type fails its cast during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private JackpotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[6]
                , (TextView) bindings[3]
                , (LottieAnimationView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[7]
                , (LottieAnimationView) bindings[1]
                , (LottieAnimationView) bindings[4]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[8]
        );
        // Only views found by binding tag have their tags cleared; the id-mapped slots 6 to 10 are
        // left as they are.
        this.labelView.setTag(null);
        this.firstAnimation.setTag(null);
        this.container.setTag(null);
        this.secondAnimation.setTag(null);
        this.thirdAnimation.setTag(null);
        this.fourthAnimation.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only id 41; other ids return false.
        if (41 != variableId) {
            return false;
        }
        this.spinItem = (SpinProgressItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpinProgressItem spinItem = this.spinItem;
        String string2 = null;
        // Mask 3 covers both an item change and a full invalidation.
        if ((dirtyFlags & 3) != 0) {
            int day = 0;
            if (spinItem != null) {
                day = spinItem.getDay();
            }
            // Example: an item with day 3 fills the format resource with 3, while with no item the
            // day stays 0 and the label shows the format filled with 0. String.format uses the
            // default locale.
            string2 = String.format(this.labelView.getResources().getString(R.string.format_0192), new Object[]{day});
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, string2);
        }
        if ((dirtyFlags & 2) != 0) {
            // The assets are constant, so only bit 2 reloads them; setting a new item leaves the
            // animations untouched.
            BindingAdapters.setLottieAsset(this.firstAnimation, "jackpot_lock.lottie");
            BindingAdapters.setLottieAsset(this.secondAnimation, "jackpot_lights.lottie");
            BindingAdapters.setLottieAsset(this.thirdAnimation, "jackpot_coin_lights_left.lottie");
            BindingAdapters.setLottieAsset(this.fourthAnimation, "jackpot_coin_lights_right.lottie");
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
            // Replaces any pending bits with 2; because 2 lies in mask 3, the label is refreshed
            // as well.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
