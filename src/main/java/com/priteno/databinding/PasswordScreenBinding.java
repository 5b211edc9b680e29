/*
 * Binds a phone login view model to a password screen made of a close icon, a title, a tappable
 * progress container, a loading animation and an included password_layout binding. Two observable
 * booleans, isResendEnabled and isLoginValid, set dirty bits through onFieldChange. They drive the
 * title's color and alpha, the animation, and whether the container is enabled. The view model is
 * also handed to the included binding, which is driven from this class's executeBindings,
 * hasPendingBindings and invalidateAll. Clicks come back through two CallbackListener instances to
 * onClick, which calls resetNavigation or sendCode.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.AppViewModel;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.PhoneLoginViewModel2;

import com.priteno.databinding.CallbackListener;

public class PasswordScreenBinding extends ProfileBinding implements CallbackListener.OnClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextInputBinding mboundView6;
    private final CallbackListener mCallback34;
    private final CallbackListener mCallback35;
    /* dirty flags:
        0x1L: viewModel.isResendEnabled
        0x2L: viewModel.isLoginValid
        0x4L: viewModel
        0x8L: initial binding */
    private long mDirtyFlags;

    static {
        // Reserves eleven binding slots in total. The view in slot 2, contentLayout, includes
        // password_layout, whose binding lands in slot 6 and is cast to TextInputBinding in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] layouts = {"password_layout"};
        sIncludes.setIncludes(2, layouts, new int[]{6}, new int[]{R.layout.password_layout});
        // Slots 7 to 10 hold views that have ids but no expressions; mapBindings fills them for
        // the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.social_row, 7);
        sViewsWithIds.put(R.id.container_error, 8);
        sViewsWithIds.put(R.id.input_hint_text, 9);
        sViewsWithIds.put(R.id.subtitle_text_09a1, 10);
    }

    public PasswordScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PasswordScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match registration slot 0 for isResendEnabled and slot 1 for
        // isLoginValid in executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9]
                , (FrameLayout) bindings[3], (FrameLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[2]
                , (LottieAnimationView) bindings[5], (NestedScrollView) bindings[0], (AppCompatTextView) bindings[10]);
        mDirtyFlags = -1L;
        closeImage.setTag(null);
        titleText.setTag(null);
        progressContainer.setTag(null);
        contentLayout.setTag(null);
        loadingAnimation.setTag(null);
        scrollView.setTag(null);
        mboundView6 = (TextInputBinding) bindings[6];
        setContainedBinding(mboundView6);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 are the values onClick receives, so they must stay in step with the
        // branches there.
        mCallback34 = new CallbackListener(this, 1);
        mCallback35 = new CallbackListener(this, 2);

        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId
            , Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the view model variable id. Setting it marks 0x4, which appears in the 0xd, 0xe
        // and 0xc masks, so both observables are read again and the new model reaches the included
        // binding.
        if (92 == variableId) {
            this.viewModel = (AppViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneLoginViewModel2 viewModel = this.viewModel;
        float viewModelIsLoginValidAlpha = 0f;
        ObservableBoolean viewModelIsLoginValid = null;
        ObservableBoolean viewModelIsResendEnabled = null;
        boolean viewModelIsResendEnabledGet = false;
        boolean viewModelIsLoginValidGet = false;
        int titleTextColor = 0;
        int viewModelIsResendEnabledVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd combines the resend bit 0x1, the view model bit 0x4 and the initial bit
            // 0x8.
            long resendDirty = dirtyFlags & 0xdL;
            if (resendDirty != 0) {
                if (viewModel != null) {
                    viewModelIsResendEnabled = viewModel.isResendEnabled();
                }

                updateRegistration(0, viewModelIsResendEnabled);

                if (viewModelIsResendEnabled != null) {
                    viewModelIsResendEnabledGet = viewModelIsResendEnabled.get();
                }
                if (resendDirty != 0) {
                    if (viewModelIsResendEnabledGet) {
                        dirtyFlags = dirtyFlags | 0x80L | 512L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 256L;
                    }
                }

                // Worked case: resend enabled gives a transparent title color and a visible,
                // playing animation. Disabled, or no view model, gives white text, GONE and a
                // paused animation.
                titleTextColor = getColorFromResource(titleText, viewModelIsResendEnabledGet ? android.R.color.transparent : android.R.color.white);
                viewModelIsResendEnabledVisibility = viewModelIsResendEnabledGet ? View.VISIBLE : View.GONE;
            }
            long loginValidDirty = dirtyFlags & 0xeL;
            if (loginValidDirty != 0) {
                if (viewModel != null) {
                    viewModelIsLoginValid = viewModel.isLoginValid();
                }

                updateRegistration(1, viewModelIsLoginValid);

                if (viewModelIsLoginValid != null) {
                    viewModelIsLoginValidGet = viewModelIsLoginValid.get();
                }
                if (loginValidDirty != 0) {
                    dirtyFlags |= viewModelIsLoginValidGet ? 32L : 16L;
                }

                // A valid login shows the title at full opacity and enables the progress
                // container. Otherwise the title sits at 0.2 alpha and the container is disabled.
                viewModelIsLoginValidAlpha = ((viewModelIsLoginValidGet) ? (1.0f) : 0.2f);
            }
        }
        // Click listeners and the loader asset are set only on the initial pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeImage.setOnClickListener(mCallback34);
            this.progressContainer.setOnClickListener(mCallback35);
            BindingAdapters.setLottieAsset(this.loadingAnimation, "loader_animation_white.lottie");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setAlpha needs API 11, so the build SDK level is checked before the call.
            if (getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(viewModelIsLoginValidAlpha);
            }
            this.progressContainer.setEnabled(viewModelIsLoginValidGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setTextColor(titleTextColor);
            this.loadingAnimation.setVisibility(viewModelIsResendEnabledVisibility);
            BindingAdapters.playOrPause(this.loadingAnimation, viewModelIsResendEnabledGet);
        }
        // Passes the model down only when the model itself changed or on the initial pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView6.setViewModel(viewModel);
        }
        // Runs on every pass, so the included binding's own pending changes are applied together
        // with this binding's.
        executeBindingsOn(mboundView6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this binding too.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        // Invalidating the child as well makes the next pass rebind the whole screen, including
        // the password layout.
        mboundView6.invalidateAll();
        requestRebind();
    }

    // sourceId 1: close image, sourceId 2: progress container
    @Override
    public final void onClick(int sourceId) {
        // With no view model bound, a tap does nothing. Taps on the progress container arrive only
        // while isLoginValid keeps it enabled, because a disabled view does not deliver touch
        // clicks.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PhoneLoginViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendCode();
                }
            }
        } else {
            BaseViewModel2 viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.resetNavigation();
            }
        }
    }
}
