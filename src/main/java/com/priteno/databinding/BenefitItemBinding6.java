/*
 * Binds a benefit card layout to a single BenefitItem variable. setVariable stores the item, sets
 * bit 0x1 and requests a rebind. executeBindings then reads two resource ids, the first entry of
 * the personal benefit list and the first two side photo ids. It pushes them into three text views
 * and three image views in one block. Bit 0x2 from invalidateAll drives the same block, so every
 * output is refreshed together whenever anything changes.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;
import com.priteno.model.BenefitItem;
import com.priteno.model.PersonalBenefitData;
import com.priteno.views.GlideImageView;

import java.util.ArrayList;

public class BenefitItemBinding6 extends BenefitItemBinding5 {
    /**
     * Layout ids of views that carry no binding tag, mapped to slots 7 to 10. Together with the
     * tagged slots 0 to 6 they fill the 11 slots requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.background_view, 8);
        sViewsWithIds.put(R.id.mask_view, 9);
        sViewsWithIds.put(R.id.animation_view, 10);
    }

    public BenefitItemBinding6(DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 11, null
        , sViewsWithIds));
    }
    private BenefitItemBinding6(DataBindingComponent bindable, View root, Object[] bindings) {
        // The slot order must match the super constructor's parameter order. Slot 0, the
        // LinearLayout, is the layout root.
        super(bindable, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (GlideImageView) bindings[1]
            , (GlideImageView) bindings[2]
            , (LottieAnimationView) bindings[10]
            , (GlideImageView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.backgroundView.setTag(null);
        this.contentLayout.setTag(null);
        // registers this binding on the root view
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2, so the first executeBindings fills every view.
        invalidateAll();
    }
    /**
     * Bits are 0x1 for the benefit variable and 0x2 for a full refresh. The field is guarded by
     * this binding's monitor.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected final boolean onFieldChange(int accessorId, Object object, int view) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 41 is the only variable. The value is cast to BenefitItem, so any other type throws
        // ClassCastException, and any other id returns false.
        if (41 == variableId) {
            this.mBenefit = (BenefitItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change made during this pass
        // schedules another one.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        com.priteno.model.BenefitItem benefitItem = this.mBenefit;
        // These zero and null defaults are what the views receive when the benefit is null.
        int titleView = 0;
        int subtitleView = 0;
        java.lang.String firstBenefitName = null;
        java.lang.String avatarUrl = null;
        java.lang.Integer secondPhoto = null;
        java.lang.Integer firstPhoto = null;
        com.priteno.model.PersonalBenefitData firstBenefit = null;
        java.util.ArrayList<com.priteno.model.PersonalBenefitData> benefitItemPersonalBenefitData = null;
        java.util.ArrayList<java.lang.Integer> benefitItemSidePhotos = null;

        // Mask 0x3 means a new benefit or a full refresh; both require re-reading every value.
        if ((_dirtyFlags & 0x3L) != 0) {
                if (benefitItem != null) {
                    titleView = benefitItem.getTitleId();
                    benefitItemPersonalBenefitData = benefitItem.getPersonalBenefitData();
                    benefitItemSidePhotos = benefitItem.getSidePhotos();
                    subtitleView = benefitItem.getBodyId();
                }

                // getFromList returns null for an index outside the list. An empty benefit list
                // therefore leaves firstBenefit null, and with it the name and the avatar URL.
                if (benefitItemPersonalBenefitData != null) {
                    firstBenefit = (PersonalBenefitData) ViewDataBinding.getFromList(benefitItemPersonalBenefitData, 0);
                }

                // Example: a side photo list holding one id gives firstPhoto that id and
                // secondPhoto null. An empty list gives null for both.
                if (benefitItemSidePhotos != null) {
                    firstPhoto = (Integer) ViewDataBinding.getFromList(benefitItemSidePhotos, 0);
                    secondPhoto = (Integer) ViewDataBinding.getFromList(benefitItemSidePhotos, 1);
                }

                if (firstBenefit != null) {
                    avatarUrl = firstBenefit.getAvatarUrl();
                    firstBenefitName = firstBenefit.getName();
                }
        }
        if ((_dirtyFlags & 0x3L) != 0) {
            com.priteno.BindingAdapters.setTextIfNotZero(this.titleView, subtitleView);
            com.priteno.BindingAdapters.setTextIfNotZero(this.subtitleView, titleView);
            TextViewBindingAdapter.setText(this.valueView, firstBenefitName);
            // Both side photo ids go through loadImageWithFlags with the same two true flags, so
            // the icon and badge views load alike. A null id is passed on unchanged.
            com.priteno.views.GlideImageBindings.loadImageWithFlags(this.iconView, firstPhoto, true, true);
            com.priteno.views.GlideImageBindings.loadImageWithFlags(this.badgeView, secondPhoto, true, true);
            // The background image comes from the first personal benefit entry's avatar URL, not
            // from the side photos.
            com.priteno.views.GlideImageBindings.loadImage(this.backgroundView, avatarUrl, null, null, null, null, null, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
