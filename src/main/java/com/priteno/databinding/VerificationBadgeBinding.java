/*
 * Binds a ProfilePhotoViewModel to a photo, two Lottie animations and a clickable title. Changes
 * to the model's loaded flag and photo URL arrive through onFieldChange as bits 1 and 2 of
 * dirtyFlags; bit 4 marks a new model and bit 8 a full invalidation. executeBindings clears the
 * bits under the lock and refreshes only the views whose masks they hit. The animation assets and
 * the click listener are set only under bit 8, while the loaded flag decides whether both
 * animations play. A click on the title reaches onClick, which asks the model to invoke its
 * callback.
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

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.viewmodels.dialog.ProfilePhotoViewModel;

import com.priteno.databinding.CallbackListener;

public class VerificationBadgeBinding extends AbstractDialogBinding implements CallbackListener.OnClickListener {
    @NonNull
    private final GlideImageView photoImage;
    /**
     * Starts with every bit set, then the constructor's call to invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LottieAnimationView verifyBadgeAnimation;
    @NonNull
    private final AppCompatTextView verifyTitle;
    @NonNull
    private final LottieAnimationView verifyCompleteAnimation;
    private final CallbackListener clickCallback;

    public VerificationBadgeBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 5 views with the root at index 0; no views are found by id alone, so
        // no id map is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        // Case 0 matches slot 0 (the loaded flag) and case 1 matches slot 1 (the photo URL) in
        // executeBindings; the private constructor tells super there are 2 slots.
        switch (i) {
            case 0:
                return onChangeViewModelLoaded((ObservableBoolean) object, i2);
            case 1:
                return onChangeViewModelPhotoUrl((ObservableField<?>) object, i2);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean handled;
        // 92 is the id of the viewModel variable
        if (92 == i) {
            this.viewModel = (ProfilePhotoViewModel) object;
            synchronized (this) {
                // Bit 4 is in masks 13, 14 and 15, so a new model re-reads both fields and moves
                // their listeners. Bit 4 is not in mask 8, so the assets and the click listener
                // are not set again.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(92);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(int i) {
        // The callback id is ignored because only id 1 is ever created; while no model is set, a
        // click does nothing.
        ProfilePhotoViewModel profilePhotoViewModel = this.viewModel;
        if (profilePhotoViewModel != null) {
            profilePhotoViewModel.invokeCallback();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfilePhotoViewModel profilePhotoViewModel = this.viewModel;
        // When the model or a field is missing, these defaults apply: not loaded, and a null URL
        // passed to loadImage.
        boolean loaded = false;
        String photoUrl = null;
        // 15 covers all four bits; 13 is 1, 4 and 8 for the loaded flag, and 14 is 2, 4 and 8 for
        // the URL.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                ObservableBoolean loadedField = profilePhotoViewModel != null ? profilePhotoViewModel.getLoaded() : null;
                updateRegistration(0, loadedField);
                if (loadedField != null) {
                    loaded = loadedField.get();
                }
            }
            if ((flags & 14) != 0) {
                ObservableField<String> photoUrlField = profilePhotoViewModel != null ? profilePhotoViewModel.getPhotoUrl() : null;
                updateRegistration(1, photoUrlField);
                if (photoUrlField != null) {
                    photoUrl = photoUrlField.get();
                }
            }
        }
        if ((flags & 14) != 0) {
            GlideImageBindings.loadImage(this.photoImage, photoUrl, null, null, null, null, null, null);
        }
        // Example: a new model alone gives flags 4; 4 & 14 and 4 & 13 are nonzero but 4 & 8 is
        // zero, so the photo and play state refresh while the assets and listener from the first
        // pass stay in place.
        if ((flags & 8) != 0) {
            BindingAdapters.setLottieAsset(this.verifyBadgeAnimation, "anim_verify_badge.lottie");
            this.verifyTitle.setOnClickListener(this.clickCallback);
            BindingAdapters.setLottieAsset(this.verifyCompleteAnimation, "anim_verification_complete.lottie");
        }
        if ((13 & flags) != 0) {
            // Both animations receive the same loaded value, so they play or pause together.
            BindingAdapters.playOrPause(this.verifyBadgeAnimation, loaded);
            BindingAdapters.playOrPause(this.verifyCompleteAnimation, loaded);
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
            // 8 is in every mask, so a full invalidation reloads the assets, the listener, the
            // photo and the play state.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private VerificationBadgeBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 2);
        ((FrameLayout) mapBindings[0]).setTag(null);
        this.photoImage = (GlideImageView) mapBindings[1];
        this.photoImage.setTag(null);
        this.verifyBadgeAnimation = (LottieAnimationView) mapBindings[2];
        this.verifyBadgeAnimation.setTag(null);
        this.verifyTitle = (AppCompatTextView) mapBindings[3];
        this.verifyTitle.setTag(null);
        this.verifyCompleteAnimation = (LottieAnimationView) mapBindings[4];
        this.verifyCompleteAnimation.setTag(null);
        // register this binding on its root view
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new CallbackListener(this, 1);
        // The first pass attaches clickCallback under bit 8, which is why the callback is created
        // before this call.
        invalidateAll();
    }

    private boolean onChangeViewModelLoaded(ObservableBoolean observableBoolean, int i) {
        // Only a notification with property id 0 sets the bit; any other id returns false. The URL
        // handler below does the same with bit 2.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPhotoUrl(ObservableField<?> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
