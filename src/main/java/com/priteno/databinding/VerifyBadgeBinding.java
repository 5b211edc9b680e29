/*
 * Binds a verification screen to a VerificationCompleteViewModel: an avatar loads from the model's
 * primary photo URL, two Lottie animations are driven by a profile-requested flag, and a tap on
 * the label leads to navigation. Two observables are watched in registration slots 0 and 1;
 * onFieldChange and setVariable set dirty bits, and executeBindings swaps them out and rebinds
 * only what they touch. Lottie assets and the click listener are set only on full invalidation,
 * which the constructor triggers once.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.managers.AppManager;
import com.priteno.model.enums.VerifyProfilePlacement;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.VerificationCompleteViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class VerifyBadgeBinding extends ViewModelDataBinding implements CallbackListener.OnClickListener {
    /**
     * Bits: 1 profile-requested flag, 2 photo URL, 4 new view model, 8 full invalidation; -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final GlideImageView avatarImage;

    @NonNull
    private final LottieAnimationView verifyBadgeAnimation;

    @NonNull
    private final AppCompatTextView verifyLabel;

    @NonNull
    private final LottieAnimationView completeAnimation;
    private final CallbackListener clickListener;

    public VerifyBadgeBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // localFieldId is the registration slot, 0 the ObservableBoolean and 1 the URL field; only
        // a whole-object change, i equal to 0, marks a bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        // The cast fails for other types; a null model leads the next pass to bind false and a
        // null URL.
        this.viewModel = (VerificationCompleteViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        // Does nothing while no model is bound; otherwise the check below chooses between opening
        // the own profile through AppManager and calling resetNavigation.
        BaseViewModel2 baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            if (VerifyProfilePlacement.PROFILE_SIMPLE == null) {
                AppManager.INSTANCE.openOwnProfile();
            } else {
                baseViewModel.resetNavigation();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerificationCompleteViewModel vm = this.viewModel;
        boolean isRequested = false;
        String url = null;
        // 15 joins all four bits; 13 is 1, 4 and 8 and 14 is 2, 4 and 8, so a new model or a full
        // invalidation refreshes both values while a field change refreshes only its own.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean profileRequested = vm != null ? vm.getProfileRequested() : null;
                // Re-registering slot 0 replaces any flag observed before, so a replaced model
                // stops reporting to this binding.
                updateRegistration(0, profileRequested);
                if (profileRequested != null) {
                    isRequested = profileRequested.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> primaryPhotoUrl = vm != null ? vm.getPrimaryPhotoUrl() : null;
                updateRegistration(1, primaryPhotoUrl);
                if (primaryPhotoUrl != null) {
                    url = primaryPhotoUrl.get();
                }
            }
        }
        // Example: with flags 1, only mask 13 matches, so the animations get the new flag and the
        // avatar is not reloaded.
        if ((dirtyFlags & 14) != 0) {
            // Only the URL is supplied; the six other arguments are null.
            GlideImageBindings.loadImage(this.avatarImage, url, null, null, null, null, null, null);
        }
        // Bit 8 alone; setVariable's bit 4 neither reloads the assets nor reattaches the listener.
        if ((dirtyFlags & 8) != 0) {
            BindingAdapters.setLottieAsset(this.verifyBadgeAnimation, "anim_verify_badge.lottie");
            this.verifyLabel.setOnClickListener(this.clickListener);
            BindingAdapters.setLottieAsset(this.completeAnimation, "anim_verification_complete.lottie");
        }
        if ((dirtyFlags & 13) != 0) {
            // Both animations receive the same flag, false when no model or field is bound.
            BindingAdapters.playOrPause(this.verifyBadgeAnimation, isRequested);
            BindingAdapters.playOrPause(this.completeAnimation, isRequested);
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
            // Overwrites any pending bits; 8 is in every mask in executeBindings, so nothing is
            // skipped.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private VerifyBadgeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the count of observable registration slots, matching the two observables watched.
        super(bindingComponent, view, 2);
        ((FrameLayout) bindings[0]).setTag(null);
        this.avatarImage = (GlideImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.verifyBadgeAnimation = (LottieAnimationView) bindings[2];
        this.verifyBadgeAnimation.setTag(null);
        this.verifyLabel = (AppCompatTextView) bindings[3];
        this.verifyLabel.setTag(null);
        this.completeAnimation = (LottieAnimationView) bindings[4];
        this.completeAnimation.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new CallbackListener(this, 1);
        // Runs after clickListener is created, so the first pass can attach it.
        invalidateAll();
    }
}
