/*
 * Binds a LikeBookViewModel2 to a layout by reading values from its BlindDatesViewModel logic
 * helper. Header text goes to gradientText, and photoUrl is passed to GlideImageBindings for
 * photoView. photoApproved hides or shows mboundView7, the unread count is passed to setIconRes
 * for icon, indicatorAlpha sets footerLayout's alpha, and the colors array feeds a vertical
 * gradient on nameText and badgeText. setViewModel and the onFieldChange helpers set bits of
 * mDirtyFlags and request a rebind, and executeBindings snapshots and clears the mask, then
 * updates only views whose bits are set. A full invalidation also starts the entry animations and
 * attaches the click callback, which leads to subscribePhotoApproval on the helper.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.LikeBookViewModel2;
import com.priteno.viewmodels.logic.BlindDatesViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientTextView;

public class PhotoEditBinding extends GradientTextBinding2 implements CallbackListener.OnClickListener {
    /**
     * Maps four layout ids to slots 10 to 13. The constructor passes slots 11, 12, 10 and 13 on to
     * the superclass.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView7;
    private final CallbackListener mCallback1;
    /**
     * Bit layout: 1 is header, 2 is photoUrl, 4 is photoApproved, 8 is unreadCount, 16 is
     * indicatorAlpha, 32 is the viewModel and 64 is full invalidation. Starting at -1 marks
     * everything pending until the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.para_image_top_group, 10);
        viewIdMap.put(R.id.para_image_left_group, 11);
        viewIdMap.put(R.id.para_image_right_group, 12);
        viewIdMap.put(R.id.para_image_bottom_group, 13);
    }

    public PhotoEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots. Indices 0 to 9 come from the layout's bound views and 10 to 13 from
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private PhotoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed fields, local ids 0 to 4 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[9], (FrameLayout) bindings[11], (FrameLayout) bindings[1],
                (GlideImageView) bindings[6], (GradientTextView) bindings[4], (LinearLayout) bindings[0],
                (LinearLayout) bindings[12], (View) bindings[10], (View) bindings[13], (AppCompatTextView) bindings[3]);
        this.nameText.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.photoView.setTag(null);
        this.gradientText.setTag(null);
        this.footerLayout.setTag(null);
        this.badgeText.setTag(null);
        // Slots 5 and 7 are not handed to the superclass, so they are kept here. mboundView0 gets
        // the fade-in animation and mboundView7 the photoApproved visibility.
        this.mboundView0 = (FrameLayout) bindings[5];
        this.mboundView0.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        // Associate the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        // This is the only callback, id 1, so onClick never looks at sourceId.
        this.mCallback1 = new CallbackListener(this, 1);
        // invalidateAll sets only bit 64, but every mask in executeBindings (127, 97, 98, 96, 100,
        // 104, 112) contains 64. The first pass therefore computes every value and also runs the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses no work, since 64 is inside every mask tested.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id N maps to bit 1 << N: 0 is header, 1 is photoUrl, 2 is photoApproved, 3 is
        // unreadCount and 4 is indicatorAlpha. Each cast matches the type registered at that index
        // in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLogicHelperHeader((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLogicHelperPhotoUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLogicHelperPhotoApproved((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelLogicHelperUnreadCountField((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelLogicHelperIndicatorAlpha((ObservableFloat) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLogicHelperHeader(ObservableField<String> viewModelLogicHelperHeader, int fieldId) {
        // Each helper accepts only fieldId 0 and returns false for any other id, leaving the mask
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLogicHelperPhotoUrl(ObservableField<String> viewModelLogicHelperPhotoUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLogicHelperPhotoApproved(ObservableField<Boolean> viewModelLogicHelperPhotoApproved, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLogicHelperUnreadCountField(ObservableInt viewModelLogicHelperUnreadCountField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelLogicHelperIndicatorAlpha(ObservableFloat viewModelLogicHelperIndicatorAlpha, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setViewModel(LikeBookViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every field mask, each being 96 plus one field bit. A new view model
            // therefore makes the next pass re-read the logic helper and re-register all five
            // observables.
            this.mDirtyFlags |= 32;
        }
        // 92 is the same id that setVariable accepts.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 92 is accepted; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (92 != variableId) {
            return false;
        }
        setViewModel((LikeBookViewModel2) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BlindDatesViewModel viewModelLogicHelper = null;
        float viewModelLogicHelperIndicatorAlpha = 0.0f;
        String viewModelLogicHelperPhotoUrlGets = null;
        int viewModelLogicHelperUnreadCountFieldGet = 0;
        int photoViewRootVisibility = 0;
        String viewModelLogicHelperHeaderGets = null;
        int[] viewModelLogicHelperColors = null;
        // 127 covers bits 1 through 64. Example: an indicatorAlpha change sets 16; only 112
        // (64|32|16) matches, so only footerLayout's alpha is reapplied while text, image, icon
        // and visibility are left alone.
        if ((dirtyFlags & 127) != 0) {
            if (this.viewModel != null) {
                // A null view model or helper leaves every value at its default: null strings and
                // colors, count 0, alpha 0.0, visibility VISIBLE. Null is then registered at each
                // index.
                viewModelLogicHelper = this.viewModel.getLogicHelper();
            }
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> viewModelLogicHelperHeader = viewModelLogicHelper != null ? viewModelLogicHelper.getHeader() : null;
                updateRegistration(0, viewModelLogicHelperHeader);
                if (viewModelLogicHelperHeader != null) {
                    viewModelLogicHelperHeaderGets = viewModelLogicHelperHeader.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> viewModelLogicHelperPhotoUrl = viewModelLogicHelper != null ? viewModelLogicHelper.getPhotoUrl() : null;
                updateRegistration(1, viewModelLogicHelperPhotoUrl);
                if (viewModelLogicHelperPhotoUrl != null) {
                    viewModelLogicHelperPhotoUrlGets = viewModelLogicHelperPhotoUrl.get();
                }
            }
            // colors is a plain array rather than an observable. It refreshes only on a new view
            // model or a full invalidation.
            if ((dirtyFlags & 96) != 0) {
                if (viewModelLogicHelper != null) {
                    viewModelLogicHelperColors = viewModelLogicHelper.getColors();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<Boolean> viewModelLogicHelperPhotoApproved = viewModelLogicHelper != null ? viewModelLogicHelper.getPhotoApproved() : null;
                updateRegistration(2, viewModelLogicHelperPhotoApproved);
                // safeUnbox turns a null Boolean, whether from a missing field or an unset value,
                // into false, which leaves mboundView7 visible.
                boolean photoApproved = ViewDataBinding.safeUnbox(viewModelLogicHelperPhotoApproved != null ? viewModelLogicHelperPhotoApproved.get() : null);
                if ((dirtyFlags & 100) != 0) {
                    if (photoApproved) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // 8 is View.GONE, so an approved photo takes mboundView7 out of the layout;
                // otherwise it is VISIBLE.
                if (photoApproved) {
                    photoViewRootVisibility = 8;
                } else {
                    photoViewRootVisibility = 0;
                }
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableInt viewModelLogicHelperUnreadCountField = viewModelLogicHelper != null ? viewModelLogicHelper.getUnreadCountField() : null;
                updateRegistration(3, viewModelLogicHelperUnreadCountField);
                if (viewModelLogicHelperUnreadCountField != null) {
                    viewModelLogicHelperUnreadCountFieldGet = viewModelLogicHelperUnreadCountField.get();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableFloat viewModelLogicHelperIndicatorAlpha2 = viewModelLogicHelper != null ? viewModelLogicHelper.getIndicatorAlpha() : null;
                updateRegistration(4, viewModelLogicHelperIndicatorAlpha2);
                if (viewModelLogicHelperIndicatorAlpha2 != null) {
                    viewModelLogicHelperIndicatorAlpha = viewModelLogicHelperIndicatorAlpha2.get();
                }
            }
        }
        if ((dirtyFlags & 96) != 0) {
            // Both texts get the same color array, which is null when there is no helper.
            BindingAdapters.applyVerticalGradient(this.nameText, viewModelLogicHelperColors);
            BindingAdapters.applyVerticalGradient(this.badgeText, viewModelLogicHelperColors);
        }
        // Bit 64 is only set by invalidateAll(): one-time setup of the views.
        if ((dirtyFlags & 64) != 0) {
            BindingAdapters.setTextBlur(this.nameText, true, 20.0f);
            BindingAdapters.startViewAnimation(this.icon, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.alpha_fast));
            // subtitleText is the only view given mCallback1, so every click handled by onClick
            // comes from it.
            this.subtitleText.setOnClickListener(this.mCallback1);
            BindingAdapters.startViewAnimation(this.subtitleText, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.alpha_button));
            BindingAdapters.startViewAnimation(this.container, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.move_from_bottom));
            BindingAdapters.startViewAnimation(this.gradientText, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.move_from_bottom));
            BindingAdapters.startViewAnimation(this.mboundView0, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.alpha_normal));
        }
        if ((dirtyFlags & 104) != 0) {
            BindingAdapters.setIconRes(this.icon, viewModelLogicHelperUnreadCountFieldGet);
        }
        if ((dirtyFlags & 98) != 0) {
            // Only the URL is supplied; the remaining six arguments are null.
            GlideImageBindings.loadImage(this.photoView, viewModelLogicHelperPhotoUrlGets, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.gradientText, viewModelLogicHelperHeaderGets);
        }
        // setAlpha exists only from API 11, hence the version check.
        if ((dirtyFlags & 112) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.footerLayout.setAlpha(viewModelLogicHelperIndicatorAlpha);
        }
        if ((dirtyFlags & 100) != 0) {
            this.mboundView7.setVisibility(photoViewRootVisibility);
        }
    }

    @Override
    public void onClick(int sourceId) {
        // The call needs both the view model and its logic helper. A null at either step makes the
        // click a no-op.
        boolean z = true;
        LikeBookViewModel2 viewModel = this.viewModel;
        if (viewModel == null) {
            z = false;
        }
        if (z) {
            BlindDatesViewModel logicHelper = viewModel.getLogicHelper();
            if (logicHelper == null) {
                z = false;
            }
            if (z) {
                logicHelper.subscribePhotoApproval();
            }
        }
    }
}
