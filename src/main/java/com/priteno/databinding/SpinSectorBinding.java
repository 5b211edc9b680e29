/*
 * Binds a SpinProgressItem and a selected flag onto a sector card. The title text shows a day from
 * the item in a formatted string, and the icon shows an on or off selector drawable. A full
 * refresh also applies a Lottie asset and a two-colour gradient to the count text. setVariable
 * stores each value, sets its bit under the lock and requests a rebind; executeBindings snapshots
 * and clears the bits and updates only what they cover.
 */
package com.priteno.databinding;

import android.content.Context;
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

public class SpinSectorBinding extends SpinItemBinding4 {

    /**
     * Slots 5 to 8 come from these ids; slots 0 to 4 are the tagged views that the bindings
     * update.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Pending bits: 1 item, 2 selected, 4 full refresh.
     */
    private long dirtyFlags;

    static {
        viewIdsMap.put(R.id.card, 5);
        viewIdsMap.put(R.id.top_guideline, 6);
        viewIdsMap.put(R.id.mid_guideline, 7);
        viewIdsMap.put(R.id.icon, 8);
    }

    public SpinSectorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdsMap));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (41 == variableId) {
            this.item = (SpinProgressItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
            return true;
        } else if (36 != variableId) {
            return false;
        } else {
            this.selected = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(36);
            requestRebind();
            return true;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpinProgressItem item = this.item;
        boolean selected = this.selected;
        Drawable selectorDrawable = null;
        String title;
        // Mask 5 means the item bit or a full refresh. A null item formats as day 0, so the title
        // still renders; a getDay() of 3 puts 3 into the header_sectors_title pattern.
        if ((dirtyFlags & 5L) != 0L) {
            int currentDay;
            if (item != null) {
                currentDay = item.getDay();
            } else {
                currentDay = 0;
            }
            title = String.format(this.titleText.getResources().getString(R.string.header_sectors_title), Integer.valueOf(currentDay));
        } else {
            title = null;
        }
        // Mask 6 means the selected bit or a full refresh; the drawable is resolved through
        // AppCompatResources with the icon's own context.
        if ((dirtyFlags & 6L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (selected) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            Context context;
            int drawableRes;
            if (selected) {
                context = this.icon.getContext();
                drawableRes = R.drawable.ic_selector_circle_on;
            } else {
                context = this.icon.getContext();
                drawableRes = R.drawable.ic_selector_circle_off;
            }
            selectorDrawable = AppCompatResources.getDrawable(context, drawableRes);
        }
        // selectorDrawable is set only under this same mask, so this call never receives the null
        // left by a skipped branch.
        if ((dirtyFlags & 6L) != 0L) {
            this.icon.setImageDrawable(selectorDrawable);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only a full refresh reaches this block. The asset and colours are constants, so they are
        // applied after construction or invalidateAll, not after later setter calls.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setLottieAsset(this.animationView, "sectors_purple.lottie");
            TextView countText = this.countText;
            // Both colours come from resources through the count view; the trailing 0 goes to
            // applyGradient unchanged.
            BindingAdapters.applyGradient(countText, ViewDataBinding.getColorFromResource(countText, R.color.blue200), ViewDataBinding.getColorFromResource(this.countText, R.color.indicator_bg_color), 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches masks 5, 6 and 4, so the next pass refreshes every bound view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    private SpinSectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters. Slots 0 to 4 are the views whose tags
        // are cleared below; 5 to 8 come from the id map. The binding is then stored on the root
        // under R.id.dataBinding.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (CardView) bindings[5], (TextView) bindings[3], (ImageView) bindings[8], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (LinearLayout) bindings[7], (LottieAnimationView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.animationView.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
