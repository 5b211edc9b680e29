/*
 * Binds a code-entry screen to a PhoneLoginViewModel and passes a nested view model to an included
 * pin-code layout. Two observable booleans from the model drive a button's alpha and enabled
 * state, and a loader animation's text color, visibility and playback. Every change sets a bit in
 * dirtyFlags and requests a rebind. executeBindings applies only the matching views, then always
 * runs the included binding's pass. Clicks from the button and from the included layout return
 * through onClick, which calls requestCode or resendCode on the current model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.PhoneLoginViewModel;
import com.priteno.viewmodels.PinCodeViewModel;
import com.priteno.views.FieldBackgroundStyle;

public class EnterCodeBinding extends ContentBinding implements CallbackListener.OnClickListener {

    /**
     * Declares that binding index 4 is an included layout_enter_code layout, which mapBindings
     * fills with a PinCodeBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Carries source id 1, which onClick maps to resendCode. It is handed to the included layout.
     */
    private final CallbackListener backCallback;
    /**
     * Carries source id 2, which onClick maps to requestCode. It is attached to the frame layout.
     */
    private final CallbackListener confirmCallback;
    private final PinCodeBinding includedLayout;
    /**
     * Bit 1 marks a busy change, 2 an enabled change, 4 a new view model and 8 a full rebind. The
     * constructor's invalidateAll replaces this starting value with 8.
     */
    private long dirtyFlags = -1L;

    public EnterCodeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the observable from getBusy and 1 is the one from getEnabled, matching
        // the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeBusy((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeEnabled((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 == variableId) {
            PhoneLoginViewModel phoneLoginViewModel = (PhoneLoginViewModel) variable;
            this.viewModel = phoneLoginViewModel;
            synchronized (this) {
                // Bit 4 lies in masks 13, 14 and 12, so a new model refreshes both booleans and
                // the included view model.
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // With a null model, either click does nothing.
        switch (sourceId) {
            case 1:
                PhoneLoginViewModel phoneLoginViewModel = this.viewModel;
                if (phoneLoginViewModel != null) {
                    phoneLoginViewModel.resendCode();
                    return;
                }
                return;
            case 2:
                PhoneLoginViewModel phoneLoginViewModel2 = this.viewModel;
                if (phoneLoginViewModel2 != null) {
                    phoneLoginViewModel2.requestCode();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // The bits are taken and cleared under the same lock the setters use, so a change that
        // arrives during the pass schedules another pass instead of being dropped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneLoginViewModel phoneLoginViewModel = this.viewModel;
        float alpha = 0;
        int txtColor = 0;
        int itemVisibility = 0;
        boolean enabledField = false;
        boolean enabled = false;
        PinCodeViewModel viewModel = null;
        if ((flags & 15) != 0) {
            // Mask 13 is bits 8, 4 and 1. The getBusy value is re-read on a full rebind, a new
            // model or a busy change.
            if ((flags & 13) != 0) {
                ObservableBoolean observableEnabled;
                if (phoneLoginViewModel != null) {
                    observableEnabled = phoneLoginViewModel.getBusy();
                } else {
                    observableEnabled = null;
                }
                updateRegistration(0, observableEnabled);
                if (observableEnabled != null) {
                    enabled = observableEnabled.get();
                }
                if ((flags & 13) != 0) {
                    if (enabled) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                // Example: busy true gives alpha 1.0 and busy false gives 0.2. The same value
                // enables or disables the frame layout below.
                if (enabled) {
                    alpha = 1.0F;
                } else {
                    alpha = 0.2F;
                }
            }
            if ((flags & 14) != 0) {
                ObservableBoolean observableEnabledField;
                if (phoneLoginViewModel != null) {
                    observableEnabledField = phoneLoginViewModel.getEnabled();
                } else {
                    observableEnabledField = null;
                }
                updateRegistration(1, observableEnabledField);
                if (observableEnabledField != null) {
                    enabledField = observableEnabledField.get();
                }
                if ((flags & 14) != 0) {
                    if (enabledField) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the loader shows only while getEnabled
                // is true.
                itemVisibility = enabledField ? 0 : 8;

                if (enabledField) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
                // While getEnabled is true and the loader shows, the text turns transparent.
                // Otherwise it is white.
                txtColor = enabledField ? getColorFromResource(this.textView, android.R.color.transparent) : getColorFromResource(this.textView, android.R.color.white);
            }
            // Mask 12 is bits 8 and 4, so the nested model is fetched only on a full rebind or a
            // new model. With a null model it stays null, and the included layout receives null.
            if ((flags & 12) != 0 && phoneLoginViewModel != null) {
                viewModel = phoneLoginViewModel.getEnterCodeViewModel();
            }
        }
        if ((13 & flags) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the fade.
            if (getBuildSdkInt() >= 11) {
                this.textView.setAlpha(alpha);
            }
            this.frameLayout.setEnabled(enabled);
        }
        if ((14 & flags) != 0) {
            this.textView.setTextColor(txtColor);
            this.animationView.setVisibility(itemVisibility);
            BindingAdapters.playOrPause(this.animationView, enabledField);
        }
        // The click listeners, the loader asset and the included layout's background style are set
        // once, on a full rebind.
        if ((8 & flags) != 0) {
            this.frameLayout.setOnClickListener(this.confirmCallback);
            BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
            this.includedLayout.setClickListener(this.backCallback);
            this.includedLayout.setListener(FieldBackgroundStyle.LIGHT_GREY);
        }
        if ((12 & flags) != 0) {
            this.includedLayout.setViewModel(viewModel);
        }
        // Runs on every pass, whatever bits are set, so pending changes in the included layout are
        // applied together with this binding's own changes.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while its included binding still has work, so one check on
        // the parent covers both.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The included layout is invalidated as well, so both bindings start from a full pass.
        this.includedLayout.invalidateAll();
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_enter_code"}, new int[]{4}, new int[]{R.layout.layout_enter_code});
    }

    private EnterCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices from mapBindings: 0 is the LinearLayout root, 1 the frame layout, 2 the text
        // view, 3 the loader and 4 the included binding. The 2 declares two observable local
        // fields.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[2], (FrameLayout) bindings[1], (LinearLayout) bindings[0], (LottieAnimationView) bindings[3]);
        this.textView.setTag((Object) null);
        this.frameLayout.setTag((Object) null);
        this.linearLayout.setTag((Object) null);
        this.animationView.setTag((Object) null);
        this.includedLayout = (PinCodeBinding) bindings[4];
        setContainedBinding(this.includedLayout);
        root.setTag(R.id.dataBinding, this);
        this.backCallback = new CallbackListener(this, 1);
        this.confirmCallback = new CallbackListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeBusy(ObservableBoolean observableEnabled, int fieldId) {
        // Only field id 0 sets bit 1. Any other id returns false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeEnabled(ObservableBoolean enabledField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }
}
