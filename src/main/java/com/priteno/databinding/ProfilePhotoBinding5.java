/*
 * Binds a chat header to a ChatViewModel: the partner's profile photo, a left button, a right
 * button and a tappable container. Each of three things owns a dirty bit: the view model variable,
 * its partner remaining count observable and its profile observable. Setting any of them asks for
 * a rebind, and executeBindings() refreshes only the views that depend on the bits set. Taps on
 * the left button and the container reach onClick() through CallbackListener ids. The right button
 * uses a reused PhotoClickListener that opens the view model's more menu.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.server.model.profile.Profile;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.ChatViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ProfilePhotoBinding5 extends PromptBinding implements CallbackListener.OnClickListener {

    /**
     * This listener is created once and reused across rebinds; only its target view model changes.
     */
    private PhotoClickListener photoClickListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final GlideImageView photoView;
    @NonNull
    private final AppCompatImageView leftButton;
    @NonNull
    private final AppCompatImageView rightButton;
    @NonNull
    private final FrameLayout container;
    /**
     * These carry ids 1 and 2 and are installed on leftButton and container, which send those ids
     * to onClick().
     */
    private final CallbackListener firstClickHandler;
    private final CallbackListener secondClickHandler;

    public ProfilePhotoBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views are found by their binding tags, so no id map is passed. Index 0 is the
        // root FrameLayout and indices 1 to 4 are the stored views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * Routes an observable change by its local field id. Ids 0 and 1 must match the indices passed
     * to P in executeBindings().
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPartnerRemainingCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelProfile((androidx.databinding.ObservableField<Profile>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPartnerRemainingCount(ObservableInt ViewModelPartnerRemainingCount, int fieldId) {
        // Field id 0 is the whole-value change an ObservableInt reports when it is set. Other ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfile(androidx.databinding.ObservableField<Profile> ViewModelProfile, int fieldId) {
        // The same rule applies to the profile ObservableField: only field id 0 marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is accepted. Other ids return false and leave the view model
        // unchanged.
        if (92 == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside every mask in executeBindings(), so a new view model refreshes
            // the count, the photo and the right button listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        switch (callbackId) {
            // Id 1 comes from the left button. With a null view model the tap is ignored.
            case 1:
                BaseViewModel2 ViewModel = viewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.resetNavigation();
                }
                break;
            // Id 2 comes from the container. It calls onBlindChatClicked() only when a view model
            // is set.
            case 2:
                ChatViewModel ViewModel1 = viewModel;
                boolean ViewModelJavaLangObjectNull1 = false;
                ViewModelJavaLangObjectNull1 = (ViewModel1) != (null);
                if (ViewModelJavaLangObjectNull1) {
                    ViewModel1.onBlindChatClicked();
                }
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so bits set by observables during
        // this pass carry over to the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatViewModel ViewModel = viewModel;
        // This stays 0 when the view model or its count observable is null, and that 0 is what
        // reloadImage() then receives.
        int partnerRemainingCount = 0;
        PhotoClickListener photoClickListenerValue;
        String viewModelProfileMediumSizePrimaryPhoto;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xc means the view model was set or everything was invalidated. With a null
            // view model, the right button later gets a null listener, which removes any earlier
            // one.
            if ((dirtyFlags & 0xcL) != 0L && ViewModel != null) {
                photoClickListenerValue = photoClickListener;
                if (photoClickListenerValue == null) {
                    photoClickListenerValue = new PhotoClickListener();
                    photoClickListener = photoClickListenerValue;
                }
                photoClickListenerValue.setViewModel(ViewModel);
            } else {
                photoClickListenerValue = null;
            }
            // Mask 0xd means the count changed, the view model was set or everything was
            // invalidated. Registering as local field 0 moves the listener to the current view
            // model's count.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableInt ViewModelPartnerRemainingCount;
                if (ViewModel != null) {
                    ViewModelPartnerRemainingCount = ViewModel.getPartnerRemainingCount();
                } else {
                    ViewModelPartnerRemainingCount = null;
                }
                updateRegistration(0, ViewModelPartnerRemainingCount);
                if (ViewModelPartnerRemainingCount != null) {
                    partnerRemainingCount = ViewModelPartnerRemainingCount.get();
                }
            }
            // Mask 0xe means the profile changed, the view model was set or everything was
            // invalidated. For example, setting the profile observable gives 0x2. Since 0x2 & 0xe
            // is non-zero, the photo URL is re-read and loaded, while 0x2 & 0xd and 0x2 & 0xc are
            // zero, so reloadImage() and the right button are skipped.
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.databinding.ObservableField<Profile> ViewModelProfile;
                if (ViewModel != null) {
                    ViewModelProfile = ViewModel.getProfile();
                } else {
                    ViewModelProfile = null;
                }
                updateRegistration(1, ViewModelProfile);
                Profile viewModelProfileGet;
                if (ViewModelProfile != null) {
                    viewModelProfileGet = ViewModelProfile.get();
                } else {
                    viewModelProfileGet = null;
                }
                // A null profile, or a missing view model, passes a null URL to loadImage().
                if (viewModelProfileGet != null) {
                    viewModelProfileMediumSizePrimaryPhoto = viewModelProfileGet.getMediumSizePrimaryPhoto();
                } else {
                    viewModelProfileMediumSizePrimaryPhoto = null;
                }
            } else {
                viewModelProfileMediumSizePrimaryPhoto = null;
            }
        } else {
            // These are placeholders: with no bit set, none of the update blocks below runs.
            photoClickListenerValue = null;
            viewModelProfileMediumSizePrimaryPhoto = null;
        }
        // Bit 0x8 is set only by invalidateAll(), so rounding and the two callback listeners are applied once,
        // not on each change.
        if ((dirtyFlags & 0x8L) != 0L) {
            photoView.setRoundedCorners(true);
            leftButton.setOnClickListener(firstClickHandler);
            container.setOnClickListener(secondClickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.reloadImage(photoView, partnerRemainingCount);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            GlideImageBindings.loadImage(photoView, viewModelProfileMediumSizePrimaryPhoto, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            rightButton.setOnClickListener(photoClickListenerValue);
        }
    }

    /**
     * Within this class, this listener is attached to the right button only after setViewModel()
     * with a non-null view model.
     */
    public static class PhotoClickListener implements View.OnClickListener {
        private ChatViewModel value;

        public final PhotoClickListener setViewModel(ChatViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public final void onClick(View arg0) {
            value.showMoreMenu(arg0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ProfilePhotoBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two local observable fields, matching ids 0 and 1 in onFieldChange().
        super(bindingComponent, root, 2);
        ((FrameLayout) bindings[0]).setTag(null);
        this.photoView = (GlideImageView) bindings[1];
        this.photoView.setTag(null);
        this.leftButton = (AppCompatImageView) bindings[2];
        this.leftButton.setTag(null);
        this.rightButton = (AppCompatImageView) bindings[3];
        this.rightButton.setTag(null);
        this.container = (FrameLayout) bindings[4];
        this.container.setTag(null);
        // This lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // These ids are the ones onClick switches on.
        firstClickHandler = new CallbackListener(this, 1);
        secondClickHandler = new CallbackListener(this, 2);
        // This runs after the views and click handlers are assigned, so the first pass can install
        // them.
        invalidateAll();
    }

}
