/*
 * Binds one BenefitItem to a fixed set of views: a title and subtitle from resource ids, two
 * indicator icons, up to three people's names and avatars, and the visibility of containers and
 * dividers for the multi-avatar case. The constructor maps the inflated views and calls
 * invalidateAll. setVariable stores a new item and sets bit 0x1. The data binding framework later
 * runs executeBindings, which snapshots and clears dirtyFlags under the lock and then pushes
 * values into the views. dirtyFlags is the only state shared between callers and the binding pass,
 * so every access to it is synchronized on this.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.model.BenefitItem;
import com.priteno.model.PersonalBenefitData;
import com.priteno.views.GlideImageView;
import com.priteno.views.GlideImageBindings;

import java.util.ArrayList;

public class BenefitItemBinding2 extends BenefitItemBinding  {

    /**
     * Maps ids of views that carry no binding tag to their slot in the bindings array, so
     * mapBindings can also fill slots 15 to 20, which have no binding expressions.
     */
    private static final SparseIntArray VIEWS;
    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(com.priteno.R.id.bottom_guide, 15);
        VIEWS.put(com.priteno.R.id.button_guide, 16);
        VIEWS.put(com.priteno.R.id.center_guide, 17);
        VIEWS.put(com.priteno.R.id.holder_guide, 18);
        VIEWS.put(com.priteno.R.id.indicator_view, 19);
        VIEWS.put(com.priteno.R.id.left_guide, 20);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true even before invalidateAll runs;
     * bit 0x1 means the item changed and bit 0x2 means a full rebind.
     */
    private long dirtyFlags = -1;
    public BenefitItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 21 slots, indexed by each view's binding
        // tag or by the VIEWS table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, VIEWS));
    }
    /**
     * The casts decide which slot becomes which superclass field, so the slot order must match the
     * layout's tags; a mismatch throws ClassCastException here or binds the wrong view.
     */
    private BenefitItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[20]
            , (FrameLayout) bindings[17]
            , (GlideImageView) bindings[10]
            , (GlideImageView) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[9]
            , (View) bindings[5]
            , (View) bindings[8]
            , (LottieAnimationView) bindings[19]
            , (GlideImageView) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.subtitleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        this.photoView.setTag(null);
        this.footerContainer.setTag(null);
        this.titleText.setTag(null);
        // Associates the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Makes sure the first frame is bound even if no item is ever set, which shows the
        // defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 is dropped and only the full-rebind
                // bit remains.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted; any other id returns false, so the caller can tell the
        // value was not applied.
        if (41 == variableId) {
            this.mBenefitItem = (BenefitItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies listeners registered on this binding; requestRebind then schedules
            // executeBindings instead of running it immediately.
            notifyPropertyChanged(41);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared inside the lock, a setVariable that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        BenefitItem benefitItem = this.mBenefitItem;
        Boolean benefitItemNeedBlur = null;
        ArrayList<PersonalBenefitData> benefitItemPersonalBenefitData = null;
        int benefitItemTitleId = 0;
        int benefitItemIndicatorVisibility = 0;
        boolean benefitItemIsMultipleAvatars = false;
        int benefitItemContainerVisibility = 0;
        boolean benefitItemShowIndicator = false;
        int benefitItemDividerVisibility = 0;
        int benefitItemBodyId = 0;
        PersonalBenefitData personalBenefitDataItem0 = null;
        PersonalBenefitData personalBenefitDataItem1 = null;
        PersonalBenefitData personalBenefitDataItem2 = null;
        String personalBenefitDataItem0Name = null;
        String personalBenefitDataItem0AvatarUrl = null;
        String personalBenefitDataItem1Name = null;
        String personalBenefitDataItem1AvatarUrl = null;
        String personalBenefitDataItem2Name = null;
        String personalBenefitDataItem2AvatarUrl = null;

        // Either bit 0x1 or bit 0x2 causes the item to be read; with a null item every value keeps
        // its default: false flags, zero ids and a null list.
        if ((dirtyFlags & 0x3L) != 0) {
            if(benefitItem != null) {
                benefitItemShowIndicator = benefitItem.getShowIndicator();
                benefitItemTitleId = benefitItem.getTitleId();
                benefitItemPersonalBenefitData = benefitItem.getPersonalBenefitData();
                benefitItemBodyId = benefitItem.getBodyId();
                benefitItemIsMultipleAvatars = benefitItem.isMultipleAvatars();
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(benefitItemShowIndicator) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(benefitItemIsMultipleAvatars) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
            }
                // Example: showIndicator true makes both icons VISIBLE, while false or a null item
                // makes them GONE. Containers fall back to INVISIBLE, which keeps their space in
                // the layout, while dividers use GONE and collapse.
                benefitItemIndicatorVisibility = benefitItemShowIndicator ? View.VISIBLE : View.GONE;
                benefitItemContainerVisibility = benefitItemIsMultipleAvatars ? View.VISIBLE : View.INVISIBLE;
                benefitItemDividerVisibility = benefitItemIsMultipleAvatars ? View.VISIBLE : View.GONE;

            // getFromList returns null for an index past the end of the list, so a two-entry list
            // leaves entry 2 null and a one-entry list leaves entries 1 and 2 null, without
            // throwing.
            if (benefitItemPersonalBenefitData != null) {
                personalBenefitDataItem0 = (PersonalBenefitData) ViewDataBinding.getFromList(benefitItemPersonalBenefitData, 0);
                personalBenefitDataItem1 = (PersonalBenefitData) ViewDataBinding.getFromList(benefitItemPersonalBenefitData, 1);
                personalBenefitDataItem2 = (PersonalBenefitData) ViewDataBinding.getFromList(benefitItemPersonalBenefitData, 2);
            }
            if (personalBenefitDataItem0 != null) {
                // Only the first entry's blur flag is read, and it is applied to photoView alone.
                benefitItemNeedBlur = personalBenefitDataItem0.getNeedBlur();
                personalBenefitDataItem0AvatarUrl = personalBenefitDataItem0.getAvatarUrl();
                personalBenefitDataItem0Name = personalBenefitDataItem0.getName();
            }
            if (personalBenefitDataItem1 != null) {
                personalBenefitDataItem1AvatarUrl = personalBenefitDataItem1.getAvatarUrl();
                personalBenefitDataItem1Name = personalBenefitDataItem1.getName();
            }
            if (personalBenefitDataItem2 != null) {
                personalBenefitDataItem2AvatarUrl = personalBenefitDataItem2.getAvatarUrl();
                personalBenefitDataItem2Name = personalBenefitDataItem2.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the body and title resource ids, which are zero when the item is null, to
            // setTextIfNotZero.
            BindingAdapters.setTextIfNotZero(this.subtitleText, benefitItemBodyId);
            BindingAdapters.setTextIfNotZero(this.titleText, benefitItemTitleId);
            this.leftIcon.setVisibility(benefitItemIndicatorVisibility);
            this.rightIcon.setVisibility(benefitItemIndicatorVisibility);
                // Entries are bound in reverse order: entry 2 fills primaryText and leftImage,
                // entry 1 fills secondaryText and rightImage, and entry 0 fills tertiaryText and
                // photoView. With two entries, primaryText gets null text and leftImage gets a
                // null URL.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, personalBenefitDataItem2Name);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, personalBenefitDataItem1Name);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, personalBenefitDataItem0Name);
                GlideImageBindings.loadImage(this.leftImage, personalBenefitDataItem2AvatarUrl, null, null, null, null, null, null);
                GlideImageBindings.loadImage(this.rightImage, personalBenefitDataItem1AvatarUrl, null, null, null, null, null, null);
            this.leftContainer.setVisibility(benefitItemContainerVisibility);
            this.rightContainer.setVisibility(benefitItemContainerVisibility);
            this.leftDivider.setVisibility(benefitItemDividerVisibility);
            this.rightDivider.setVisibility(benefitItemDividerVisibility);
                // benefitItemNeedBlur stays null when entry 0 is missing, so loadImage receives a
                // null Boolean rather than false.
                GlideImageBindings.loadImage(this.photoView, personalBenefitDataItem0AvatarUrl, null, null, benefitItemNeedBlur, null, null, null);
        }
    }
}
