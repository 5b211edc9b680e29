/*
 * Binds an e-mail entry row to an EmailInputViewModel: text typed into the input is written back
 * to the model's emailField, a click on the container calls submitEmail, and five observables
 * drive the title text and visibility, the subtitle's alpha and colour, the container's enabled
 * state and a Lottie animation. Each observable has a dirty bit (0x1 busy, 0x2 enabled, 0x4
 * message, 0x8 refreshing, 0x10 emailField), with 0x20 for a new view model and 0x40 for a full
 * invalidate. executeBindings re-registers and reads only the observables whose masks are hit and
 * writes just the matching views.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.EmailInputViewModel;

public class SearchInputBinding2 extends SearchInputBinding implements CallbackListener.OnClickListener {

    /**
     * Maps the validator icon and text, which no expression binds, to slots 6 and 7 so mapBindings
     * hands them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_validator_icon, 6);
        sViewsWithIds.put(R.id.email_validator_text, 7);
    }
    // Writes the edited text back into viewModel.emailField.
    private InverseBindingListener inverseListener = new InverseBindingListener()  {
        // Runs on each edit through the watcher installed on the first bind; with no view model or
        // a null emailField the edit is dropped. The write marks 0x10 and the rebind puts the same
        // text back, which TextViewBindingAdapter.setText leaves alone when the text is unchanged.
        @Override
        public final void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            EmailInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmailField = viewModel.getEmailField();
                if (viewModelEmailField != null) {
                    viewModelEmailField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    private final CallbackListener mCallback6;

    public SearchInputBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are views bound by expressions, 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields; local ids 0 to 4 match the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LottieAnimationView) bindings[5]
            , (AppCompatEditText) bindings[1]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        this.layout.setTag(null);
        this.animation.setTag(null);
        this.input.setTag(null);
        // Associates the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only callback, so onClick does not check sourceId.
        mCallback6 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x40, so this recomputes and rewrites all
                // views and installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; it replaces the view model and marks 0x20, and other
        // ids return false.
        if (92 == variableId) {
            this.mViewModel = (EmailInputViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration: 0 busy, 1 enabled, 2 message, 3 refreshing, 4
        // emailField.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelVisibleState((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelViewState((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelTitleText((ObservableField<?>) object, fieldId);
        case 3 :
            return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelEmailField((ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleState(ObservableBoolean ViewModelVisibleState, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets its bit and returns true to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(ObservableBoolean ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<?> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailField(ObservableField<?> ViewModelEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        EmailInputViewModel viewModel = mViewModel;
        // A click with no view model does nothing.
        if (viewModel != null) {
            viewModel.submitEmail();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass are kept for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailInputViewModel viewModel = mViewModel;
        float viewModelVisibleStateAlpha = 0.0F;
        boolean viewModelViewStateGet;
        int viewModelViewStateTextColor;
        boolean viewModelVisibleStateGet;
        int viewModelViewStateVisibility;
        String viewModelEmailFieldGet;
        int viewModelLoadingStateVisibility;
        String viewModelTitleTextGet;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61: busy flag, new model or invalidate. Example: busy true gives subtitle
            // alpha 1.0 and enables the container; false gives 0.2 and disables it.
            long dirtyVisibleState = dirtyFlags & 0x61L;
            if (dirtyVisibleState != 0) {
                ObservableBoolean viewModelVisibleState;
                if (viewModel != null) {
                    viewModelVisibleState = viewModel.getBusy();
                }
                else {
                    viewModelVisibleState = null;
                }
                // Moves the listener for local id 0 onto the current model's observable and drops
                // the old one; null only unregisters.
                updateRegistration(0, viewModelVisibleState);
                if (viewModelVisibleState != null) {
                    viewModelVisibleStateGet = viewModelVisibleState.get();
                }
                else {
                    viewModelVisibleStateGet = false;
                }
                if (dirtyVisibleState != 0) {
                    dirtyFlags |= viewModelVisibleStateGet ? 0x100L : 0x80L;
                }
                viewModelVisibleStateAlpha = viewModelVisibleStateGet ? 1.0F : 0.2F;
            }
            else {
                viewModelVisibleStateGet = false;
            }
            // Mask 0x62: enabled true makes the subtitle text transparent and shows the animation
            // with playOrPause given true; false gives white text, hides the animation with GONE
            // and gives false.
            long dirtyViewState = dirtyFlags & 0x62L;
            if (dirtyViewState != 0) {
                ObservableBoolean viewModelViewState;
                if (viewModel != null) {
                    viewModelViewState = viewModel.getEnabled();
                }
                else {
                    viewModelViewState = null;
                }
                updateRegistration(1, viewModelViewState);
                if (viewModelViewState != null) {
                    viewModelViewStateGet = viewModelViewState.get();
                }
                else {
                    viewModelViewStateGet = false;
                }
                if (dirtyViewState != 0) {
                    if (viewModelViewStateGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                viewModelViewStateTextColor = ViewDataBinding.getColorFromResource(this.subtitle, viewModelViewStateGet ? android.R.color.transparent : android.R.color.white);
                if (!viewModelViewStateGet) {
                    viewModelViewStateVisibility = View.GONE;
                }
                else {
                    viewModelViewStateVisibility = View.VISIBLE;
                }
            }
            else {
                viewModelViewStateTextColor = 0;
                viewModelViewStateGet = false;
                viewModelViewStateVisibility = 0;
            }
            // Mask 0x64: the message observable supplies the title text; a null model or
            // observable yields null text.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelTitleText;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getMessage();
                }
                else {
                    viewModelTitleText = null;
                }
                updateRegistration(2, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
                else {
                    viewModelTitleTextGet = null;
                }
            }
            else {
                viewModelTitleTextGet = null;
            }
            // Mask 0x68: refreshing sets the title's visibility; INVISIBLE rather than GONE keeps
            // the title's space in the layout while hidden.
            long dirtyLoadingState = dirtyFlags & 0x68L;
            if (dirtyLoadingState != 0) {
                ObservableBoolean viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getRefreshing();
                }
                else {
                    viewModelLoadingState = null;
                }
                updateRegistration(3, viewModelLoadingState);
                boolean viewModelLoadingStateGet;
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
                else {
                    viewModelLoadingStateGet = false;
                }
                if (dirtyLoadingState != 0) {
                    dirtyFlags |= viewModelLoadingStateGet ? 0x4000L : 0x2000L;
                }
                if (!viewModelLoadingStateGet) {
                    viewModelLoadingStateVisibility = View.INVISIBLE;
                }
                else {
                    viewModelLoadingStateVisibility = View.VISIBLE;
                }
            }
            else {
                viewModelLoadingStateVisibility = 0;
            }
            // Mask 0x70: emailField is re-registered and read so its current value is pushed into
            // the input.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelEmailField;
                if (viewModel != null) {
                    viewModelEmailField = viewModel.getEmailField();
                }
                else {
                    viewModelEmailField = null;
                }
                updateRegistration(4, viewModelEmailField);
                if (viewModelEmailField != null) {
                    viewModelEmailFieldGet = viewModelEmailField.get();
                }
                else {
                    viewModelEmailFieldGet = null;
                }
            }
            else {
                viewModelEmailFieldGet = null;
            }
        }
        else {
            viewModelVisibleStateAlpha = 0.0F;
            viewModelLoadingStateVisibility = 0;
            viewModelViewStateTextColor = 0;
            viewModelViewStateVisibility = 0;
            viewModelViewStateGet = false;
            viewModelVisibleStateGet = false;
            viewModelEmailFieldGet = null;
            viewModelTitleTextGet = null;
        }
        // Title text and title visibility come from different observables, so each can change
        // without rewriting the other.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.title.setVisibility(viewModelLoadingStateVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.subtitle.setAlpha(viewModelVisibleStateAlpha);
            }
            this.container.setEnabled(viewModelVisibleStateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.subtitle.setTextColor(viewModelViewStateTextColor);
            this.animation.setVisibility(viewModelViewStateVisibility);
            BindingAdapters.playOrPause(this.animation, viewModelViewStateGet);
        }
        // 0x40 is set only by invalidateAll, so listeners and the animation are set on the first bind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.container.setOnClickListener(mCallback6);
            BindingAdapters.setLottieAsset(this.animation, "loader_animation_white.lottie");
            // The three nulls leave the before, on and after text callbacks unset; only
            // inverseListener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inverseListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Runs only when emailField or the model changed, including after inverseListener has
            // stored typed text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelEmailFieldGet);
        }
    }
}
