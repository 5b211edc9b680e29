/*
 * Binds a scrollable code-entry screen to a TwoStepLoginVM. The screen has a back icon, a submit
 * frame whose label and Lottie loader reflect the loading state, and an included PIN code layout
 * that receives the view model's enter-code model. Two ObservableBooleans from the view model,
 * loading and button enabled, are registered as local fields 0 and 1. Their changes arrive through
 * onFieldChange as dirty bits, alongside the bits for the view model and for a full invalidation.
 * executeBindings updates only the views tied to the changed bits and then runs the included
 * binding, while clicks reach the view model's actions through three CallbackListener instances
 * and onClick.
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
import com.priteno.views.FieldBackgroundStyle;
import com.priteno.viewmodels.PinCodeViewModel;
import com.priteno.viewmodels.TwoStepLoginVM;

import com.priteno.databinding.CallbackListener;

public class EnterCodeLoadingBinding extends LottieScrollBinding implements CallbackListener.OnClickListener {

    /**
     * Eight views in total; the include table describes the one nested layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final PinCodeBinding mboundView6;
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback3;
    private final CallbackListener mCallback2;

    static {
        String[] includedLayouts = {"layout_enter_code"};
        // The included layout_enter_code sits inside the view at binding index 1 and is stored at
        // index 6.
        sIncludes.setIncludes(1, includedLayouts, new int[]{6}, new int[]{R.layout.layout_enter_code});
        sViewsWithIds = new SparseIntArray();
        // The enter-code frame has an id but no binding expression, so it is mapped by id to index
        // 7.
        sViewsWithIds.put(R.id.enter_code_loading_frame_layout, 7);
    }

    public EnterCodeLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnterCodeLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: loading at 0 and button enabled at 1.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[5]
            , (NestedScrollView) bindings[0]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.frame.setTag(null);
        this.content.setTag(null);
        this.animation.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView6 = (PinCodeBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the source id that onClick switches on: 1 for the icon, 2 for the
        // included layout's click listener and 3 for the frame.
        this.mCallback1 = new CallbackListener(this, 1);
        this.mCallback3 = new CallbackListener(this, 3);
        this.mCallback2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included PIN layout counts as pending here too, because
        // executeBindings runs it.
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask of executeBindings. A full invalidation therefore
                // re-reads all view model values and also reattaches the click listeners and the
                // animation asset.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so both layouts rebind together.
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 marks a change of the whole observable. Bit 0x1 makes the next pass recompute
        // the label color and the animation state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        // Bit 0x2 makes the next pass recompute the label alpha and the frame's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            this.viewModel = (TwoStepLoginVM) variable;
            synchronized(this) {
                // Bit 0x4 is in the 0xc, 0xd and 0xe masks, so a new view model refreshes the
                // loading, button and PIN bindings at once.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            // Other ids report false, telling the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TwoStepLoginVM viewModel = this.viewModel;
        float viewModelButtonEnabledFloatAlpha1FloatAlpha02 = 0.0F;
        int labelTextColor;
        int animationVisibility;
        boolean viewModelButtonEnabled;
        boolean viewModelLoading;
        PinCodeViewModel viewModelEnterCodeVM;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd means the loading value changed, the view model changed, or everything was
            // invalidated.
            long loadingFlags = dirtyFlags & 0xdL;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelLoading1;
                if (viewModel != null) {
                    viewModelLoading1 = viewModel.getLoading();
                } else {
                    viewModelLoading1 = null;
                }
                // Registering again on every pass ties field 0 to the current view model's
                // observable. With no view model, loading falls back to false.
                updateRegistration(0, viewModelLoading1);
                if (viewModelLoading1 != null) {
                    viewModelLoading = viewModelLoading1.get();
                } else {
                    viewModelLoading = false;
                }
                if (loadingFlags != 0L) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // While loading, the label is hidden behind the animation
                labelTextColor = ViewDataBinding.getColorFromResource(this.label, viewModelLoading ? android.R.color.transparent : android.R.color.white);
                // Example: loading true gives a transparent label and a VISIBLE animation that
                // playOrPause starts. False gives a white label and a GONE animation.
                animationVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
            } else {
                labelTextColor = 0;
                viewModelLoading = false;
                animationVisibility = 0;
            }
            // The enter-code model is fetched only when the view model or everything changed.
            // Otherwise it stays null, and the 0xc check below skips pushing it to the include.
            viewModelEnterCodeVM = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.getEnterCodeVM() : null;
            long buttonFlags = dirtyFlags & 0xeL;
            if (buttonFlags != 0L) {
                ObservableBoolean viewModelButtonEnabled1;
                if (viewModel != null) {
                    viewModelButtonEnabled1 = viewModel.getButtonEnabled();
                } else {
                    viewModelButtonEnabled1 = null;
                }
                // Same pattern for the button flag, registered as local field 1.
                updateRegistration(1, viewModelButtonEnabled1);
                if (viewModelButtonEnabled1 != null) {
                    viewModelButtonEnabled = viewModelButtonEnabled1.get();
                } else {
                    viewModelButtonEnabled = false;
                }
                if (buttonFlags != 0L) {
                    dirtyFlags |= viewModelButtonEnabled ? 0x20L : 0x10L;
                }
                // Example: enabled false gives the label an alpha of 0.2 and a disabled frame;
                // true gives an alpha of 1.0.
                viewModelButtonEnabledFloatAlpha1FloatAlpha02 = viewModelButtonEnabled ? 1.0F : 0.2F;
            } else {
                viewModelButtonEnabled = false;
            }
        } else {
            viewModelButtonEnabledFloatAlpha1FloatAlpha02 = 0.0F;
            viewModelLoading = false;
            labelTextColor = 0;
            viewModelEnterCodeVM = null;
            animationVisibility = 0;
            viewModelButtonEnabled = false;
        }
        // Fixed wiring applied once per full invalidation: the click listeners, the loader asset
        // and the include's grey field style.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.icon.setOnClickListener(this.mCallback1);
            this.frame.setOnClickListener(this.mCallback3);
            BindingAdapters.setLottieAsset(this.animation, "loader_animation_white.lottie");
            this.mboundView6.setClickListener(this.mCallback2);
            this.mboundView6.setListener(FieldBackgroundStyle.GREY);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // View.setAlpha exists only from API level 11, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.label.setAlpha(viewModelButtonEnabledFloatAlpha1FloatAlpha02);
            }
            this.frame.setEnabled(viewModelButtonEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.label.setTextColor(labelTextColor);
            this.animation.setVisibility(animationVisibility);
            BindingAdapters.playOrPause(this.animation, viewModelLoading);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mboundView6.setViewModel(viewModelEnterCodeVM);
        }
        // Runs after the include's view model is set, so its pending bindings see the new model in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView6);
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                TwoStepLoginVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                TwoStepLoginVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestLoginCode();
                }
                break;
            }
            case 3: {
                TwoStepLoginVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitLoginCode();
                }
                break;
            }
        }
    }
}
