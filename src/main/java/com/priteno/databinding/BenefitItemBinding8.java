/*
 * Binds a benefit item row. A BenefitItem supplies the title and body string ids for two text
 * views. A BenefitsViewModel supplies a list of avatar items, and the first three entries drive
 * six GlideImageView avatars and their visibility. setVariable, onFieldChange and invalidateAll
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits under
 * the lock and updates only the views whose inputs changed. Bit 0x1 marks a change of the observed
 * avatar list, 0x2 a new BenefitItem, 0x4 a new view model and 0x8 a full refresh, which also
 * loads the four Lottie animations.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.model.BenefitItem;
import com.priteno.viewmodels.BenefitsViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

import java.util.List;

public class BenefitItemBinding8 extends BenefitItemBinding7{

    /**
     * Maps the one view reached by id to slot 13 of the 14-slot array that mapBindings fills.
     * mapBindings fills the remaining slots from the layout's binding tags.
     */
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.benefit_item_layout, 13);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LottieAnimationView mboundView10;
    @NonNull
    private final LottieAnimationView mboundView3;
    @NonNull
    private final LottieAnimationView mboundView6;
    @NonNull
    private final LottieAnimationView mboundView9;

    public BenefitItemBinding8(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns 14 view slots, which the private
        // constructor then hands out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_INDEX));
    }
    private BenefitItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, used as local field 0 for
        // viewModel.avatarItems. Slots 3, 6, 9 and 10 are kept in this class; the rest go to the
        // superclass in the order its constructor expects.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[13]
            , (GlideImageView) bindings[1]
            , (GlideImageView) bindings[2]
            , (GlideImageView) bindings[4]
            , (GlideImageView) bindings[5]
            , (GlideImageView) bindings[7]
            , (GlideImageView) bindings[8]
            , (LinearLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers used by the view lookup, leaving each
        // view's plain tag free.
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.mboundView10 = (LottieAnimationView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LottieAnimationView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LottieAnimationView) bindings[9];
        this.mboundView9.setTag(null);
        this.fifthAvatar.setTag(null);
        this.firstAvatar.setTag(null);
        this.fourthAvatar.setTag(null);
        this.secondAvatar.setTag(null);
        this.sixthAvatar.setTag(null);
        this.thirdAvatar.setTag(null);
        this.avatarsContainer.setTag(null);
        // Registers this binding on the root view so the data binding library can return it for
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind; no data reaches the views until executeBindings runs.
        invalidateAll();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the avatar list, is observed here. Any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> viewModelAvatarItems = (ObservableField<?>) object;
        // fieldId 0 is the whole-value change an ObservableField raises when its value is
        // replaced. Setting 0x1 makes the next pass rebuild all six avatars.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use. A change that
            // arrives during this pass sets a fresh bit and is bound in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitItem benefitItem = mBenefitItem;
        // The item and model are each read once here. No listener is registered on the BenefitItem
        // itself, so new text needs another setVariable call.
        BenefitsViewModel viewModel = mViewModel;
        int benefitItemTitleId;
        int benefitItemBodyId;
        // 0xa is the BenefitItem bit plus the full-refresh bit. With no item both ids stay 0, and
        // that 0 is what the text views receive.
        if ((dirtyFlags & 0xaL) != 0 && benefitItem != null) {
            // read BenefitItem.titleId
            benefitItemTitleId = benefitItem.getTitleId();
            // read BenefitItem.bodyId
            benefitItemBodyId = benefitItem.getBodyId();
        }
        else {
            benefitItemBodyId = 0;
            benefitItemTitleId = 0;
        }
        // These stay null or 0 unless the avatar branch runs, and they reach the views only under
        // the same 0xd condition.
        String viewModelAvatarItems0AvatarUrl = null;
        String viewModelAvatarItems1AvatarUrl = null;
        String viewModelAvatarItems2AvatarUrl = null;
        Integer viewModelAvatarItems0IconRes = null;
        Integer viewModelAvatarItems1IconRes = null;
        Integer viewModelAvatarItems2IconRes = null;
        int icon0Visibility = 0;
        int photo0Visibility = 0;
        int icon1Visibility = 0;
        int photo1Visibility = 0;
        int icon2Visibility = 0;
        int photo2Visibility = 0;

        // 0xd covers a list change, a new view model or a full refresh; any of these rereads the
        // list from the current view model.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<List<BenefitsViewModel.AvatarItem>> viewModelAvatarItems = null;
            if (viewModel != null) {
                // read viewModel.avatarItems
                viewModelAvatarItems = viewModel.getAvatarItems();
            }
            // Re-registering local field 0 on each pass moves the listener to whichever
            // ObservableField the current model returns. A null model passes null, which drops the
            // old listener.
            updateRegistration(0, viewModelAvatarItems);
            List<BenefitsViewModel.AvatarItem> viewModelAvatarItemsGet = null;
            if (viewModelAvatarItems != null) {
                // read viewModel.avatarItems.get()
                viewModelAvatarItemsGet = viewModelAvatarItems.get();
            }
            BenefitsViewModel.AvatarItem viewModelAvatarItems0 = null;
            BenefitsViewModel.AvatarItem viewModelAvatarItems1 = null;
            BenefitsViewModel.AvatarItem viewModelAvatarItems2 = null;
            // getFromList yields null for an index past the end. A list of one item therefore
            // leaves items 1 and 2 null and their four avatars GONE.
            if (viewModelAvatarItemsGet != null) {
                viewModelAvatarItems2 = (BenefitsViewModel.AvatarItem) ViewDataBinding.getFromList(viewModelAvatarItemsGet, 2);
                viewModelAvatarItems1 = (BenefitsViewModel.AvatarItem) ViewDataBinding.getFromList(viewModelAvatarItemsGet, 1);
                viewModelAvatarItems0 = (BenefitsViewModel.AvatarItem) ViewDataBinding.getFromList(viewModelAvatarItemsGet, 0);
            }
            if (viewModelAvatarItems2 != null) {
                viewModelAvatarItems2IconRes = viewModelAvatarItems2.getIconRes();
                viewModelAvatarItems2AvatarUrl = viewModelAvatarItems2.getAvatarUrl();
            }
            if (viewModelAvatarItems1 != null) {
                viewModelAvatarItems1IconRes = viewModelAvatarItems1.getIconRes();
                viewModelAvatarItems1AvatarUrl = viewModelAvatarItems1.getAvatarUrl();
            }
            if (viewModelAvatarItems0 != null) {
                viewModelAvatarItems0IconRes = viewModelAvatarItems0.getIconRes();
                viewModelAvatarItems0AvatarUrl = viewModelAvatarItems0.getAvatarUrl();
            }
            // Icon and photo are decided separately. An item with iconRes 7 and a null avatarUrl
            // shows only its icon view; an item with both values shows both views.
            boolean viewModelAvatarItems2HasIconRes = (viewModelAvatarItems2IconRes) != (null);
            boolean viewModelAvatarItems2HasAvatarUrl = (viewModelAvatarItems2AvatarUrl) != (null);
            boolean viewModelAvatarItems1HasIconRes = (viewModelAvatarItems1IconRes) != (null);
            boolean viewModelAvatarItems1HasAvatarUrl = (viewModelAvatarItems1AvatarUrl) != (null);
            boolean viewModelAvatarItems0HasIconRes = (viewModelAvatarItems0IconRes) != (null);
            boolean viewModelAvatarItems0HasAvatarUrl = (viewModelAvatarItems0AvatarUrl) != (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAvatarItems2HasIconRes) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAvatarItems2HasAvatarUrl) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAvatarItems1HasIconRes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAvatarItems1HasAvatarUrl) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAvatarItems0HasIconRes) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAvatarItems0HasAvatarUrl) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            icon2Visibility = ((viewModelAvatarItems2HasIconRes) ? (View.VISIBLE) : (View.GONE));
            photo2Visibility = ((viewModelAvatarItems2HasAvatarUrl) ? (View.VISIBLE) : (View.GONE));
            icon1Visibility = ((viewModelAvatarItems1HasIconRes) ? (View.VISIBLE) : (View.GONE));
            photo1Visibility = ((viewModelAvatarItems1HasAvatarUrl) ? (View.VISIBLE) : (View.GONE));
            icon0Visibility = ((viewModelAvatarItems0HasIconRes) ? (View.VISIBLE) : (View.GONE));
            photo0Visibility = ((viewModelAvatarItems0HasAvatarUrl) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setTextIfNotZero(this.subtitle, benefitItemBodyId);
            BindingAdapters.setTextIfNotZero(this.title, benefitItemTitleId);
        }
        // Bit 0x8 comes only from invalidateAll. The fixed animation assets therefore load once
        // after construction and again on each later full refresh, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setLottieAsset(this.mboundView10, "anim_likes_visitors_benefit.lottie");
            BindingAdapters.setLottieAsset(this.mboundView3, "anim_particular.lottie");
            BindingAdapters.setLottieAsset(this.mboundView6, "anim_particular.lottie");
            BindingAdapters.setLottieAsset(this.mboundView9, "anim_particular.lottie");
        }
        // Item 0 drives fifthAvatar (icon) and firstAvatar (photo), item 1 drives fourthAvatar and
        // secondAvatar, and item 2 drives sixthAvatar and thirdAvatar. The loaders also run for
        // hidden views, which then receive a null url or resource.
        if ((dirtyFlags & 0xdL) != 0) {
            this.fifthAvatar.setVisibility(icon0Visibility);
            GlideImageBindings.loadImageWithFlags(this.fifthAvatar, viewModelAvatarItems0IconRes, Boolean.TRUE, null);
            this.firstAvatar.setVisibility(photo0Visibility);
            GlideImageBindings.loadImage(this.firstAvatar, viewModelAvatarItems0AvatarUrl, null, null, Boolean.TRUE, null, null, null);
            this.fourthAvatar.setVisibility(icon1Visibility);
            GlideImageBindings.loadImageWithFlags(this.fourthAvatar, viewModelAvatarItems1IconRes, Boolean.TRUE, null);
            this.secondAvatar.setVisibility(photo1Visibility);
            GlideImageBindings.loadImage(this.secondAvatar, viewModelAvatarItems1AvatarUrl, null, null, Boolean.TRUE, null, null, null);
            this.sixthAvatar.setVisibility(icon2Visibility);
            GlideImageBindings.loadImageWithFlags(this.sixthAvatar, viewModelAvatarItems2IconRes, Boolean.TRUE, null);
            this.thirdAvatar.setVisibility(photo2Visibility);
            GlideImageBindings.loadImage(this.thirdAvatar, viewModelAvatarItems2AvatarUrl, null, null, Boolean.TRUE, null, null, null);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit: 0x8 alone satisfies every mask in
                // executeBindings, so a full refresh covers any pending bits.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row can share one pass.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or change callback until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 carries the BenefitItem and id 92 the BenefitsViewModel. A value of another type
        // fails the cast with ClassCastException; null is stored and bound as absent.
        if (41 == variableId) {
            mBenefitItem = (BenefitItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else if (92 == variableId) {
            mViewModel = (BenefitsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            // Unknown ids return false and change nothing, which tells the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

}
