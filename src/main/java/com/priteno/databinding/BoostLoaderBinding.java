/*
 * Binds a PhoneNumberViewModel to a phone-number input: an edit field with a country icon, a
 * background and a clear-icon touch listener, a title, a subtitle, a clickable frame that calls
 * submitPhoneNumber, and a Lottie animation that plays while the loading flag is true. Eight
 * observable fields are registered in executeBindings under local ids 0 to 7, and their changes
 * return through onFieldChange, which marks that field dirty. setVariable sets bit 256 and
 * invalidateAll sets bit 512. executeBindings takes and clears all bits under the lock, then
 * updates each view whose mask holds a set bit. Typed text flows back through editTextCallback.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.managers.AuthManager;
import com.priteno.model.enums.BoostInfoItemKt;
import com.priteno.viewmodels.PhoneNumberViewModel;

public class BoostLoaderBinding extends LottieInputBinding implements CallbackListener.OnClickListener {

    /**
     * Maps tv_country_code and ll_border, which are found by id rather than by tag, to slots 6 and
     * 7 of the mapBindings array.
     */
    private static final SparseIntArray sViewIds;
    /**
     * Calls onClick with source id 1 and is attached to frameContainer on a full rebind.
     */
    @NonNull
    private final CallbackListener clickListener;
    // Writes the edited text back into the view model.
    private androidx.databinding.InverseBindingListener editTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Setting the phone-number field marks bit 128 through the registration made in
            // executeBindings, so the next rebind writes the same value back to inputField. A null
            // view model or field drops the edit.
            BoostLoaderBinding loaderBinding = BoostLoaderBinding.this;
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loaderBinding.inputField);
            PhoneNumberViewModel viewModel = loaderBinding.mViewModel;
            if ((viewModel != null) == true) {
                androidx.databinding.ObservableField<String> inputText = viewModel.getPhoneNumber();
                if ((inputText != null) == true) {
                    inputText.set(value);
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit; the constructor's call to invalidateAll() replaces it with 512 before any
     * rebind.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_country_code, 6);
        sViewIds.put(R.id.ll_border, 7);
    }

    public BoostLoaderBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings gathers 8 views into an array; slots 6 and 7 come from sViewIds and the rest
        // from layout tags.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIds));
    }

    private BoostLoaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 8 passed up is the number of local observable field ids, 0 to 7, that onFieldChange
        // dispatches.
        super(bindingComponent, view, 8, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (FrameLayout) bindings[3], (LinearLayout) bindings[0], (LottieAnimationView) bindings[5], (AppCompatEditText) bindings[1]);
        // Clears the binding tags that mapBindings used; the two id-mapped views carry no such tag
        // and are skipped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.frameContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.animationView.setTag(null);
        this.inputField.setTag(null);
        // Lets this binding be found from its root view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new CallbackListener(this, 1);
        // Runs last so the first rebind sees every view and the click listener already in place.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings clears the bits, including right after
            // construction.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask in executeBindings(), so every view is refreshed and the one-time
            // listeners are attached.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the id passed to P() in executeBindings() and sets bit 1 << id, for
        // example id 3 sets 8.
        switch (localFieldId) {
            case 0:
                return onChangeInputBackground((ObservableInt) object, fieldId);
            case 1:
                return onChangeActionEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitleText((androidx.databinding.ObservableField<?>) object, fieldId);
            case 4:
                return onChangeTitleVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangePhoneCode((androidx.databinding.ObservableField<?>) object, fieldId);
            case 6:
                return onChangeSelection((ObservableInt) object, fieldId);
            case 7:
                return onChangeInputText((androidx.databinding.ObservableField<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInputBackground(ObservableInt observableInt, int fieldId) {
        boolean changed = true;
        // Only notifications with field id 0 count; other ids return false and leave dirtyFlags
        // alone. The seven handlers below follow the same rule, each with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return changed;
    }

    private boolean onChangeActionEnabled(ObservableBoolean observableBoolean, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return changed;
    }

    private boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return changed;
    }

    private boolean onChangeTitleText(androidx.databinding.ObservableField<?> observableField, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return changed;
    }

    private boolean onChangeTitleVisible(ObservableBoolean observableBoolean, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return changed;
    }

    private boolean onChangePhoneCode(androidx.databinding.ObservableField<?> observableField, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return changed;
    }

    private boolean onChangeSelection(ObservableInt observableInt, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return changed;
    }

    private boolean onChangeInputText(androidx.databinding.ObservableField<?> observableField, int fieldId) {
        boolean changed = true;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is accepted; other ids return false without touching the binding.
        if (92 != variableId) {
            return false;
        }
        this.mViewModel = (PhoneNumberViewModel) variable;
        synchronized (this) {
            // Bit 256 lies in every field mask, so replacing the view model rereads and
            // re-registers all eight fields and the touch listener.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored because clickListener is the only source; a null view model makes
        // the click do nothing.
        PhoneNumberViewModel phoneNumberViewModel = this.mViewModel;
        if ((phoneNumberViewModel != null) == true) {
            phoneNumberViewModel.submitPhoneNumber();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits together under the lock keeps any change that arrives
            // during the view updates for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneNumberViewModel phoneNumberViewModel = this.mViewModel;
        // These defaults stay wherever the view model, a field or its value is null.
        String inputText = null;
        View.OnTouchListener touchListener = null;
        boolean actionEnabled = false;
        boolean loading = false;
        int textColor = 0;
        int loaderVisibility = 0;
        String title = null;
        int titleVisibility = 0;
        int icon = 0;
        boolean hasSelection = false;
        int background = 0;
        float alpha = 0.0f;
        int selection = 0;
        // Each dirty bit stands for one observable field of the view model.
        if ((flags & 1023) != 0) {
            // 768 is bits 256 and 512. The touch listener comes from a plain getter, not an
            // observable field, so it is fetched only on a view-model change or a full rebind;
            // with a null view model it stays null and is cleared from the input below.
            if ((flags & 768) != 0 && phoneNumberViewModel != null) {
                touchListener = phoneNumberViewModel.getClearIconTouchListener();
            }
            if ((flags & 769) != 0) {
                // Slot 0: getIcon() gives the input field's background resource, which is 0 when
                // missing.
                ObservableInt inputBackground = phoneNumberViewModel != null ? phoneNumberViewModel.getIcon() : null;
                updateRegistration(0, inputBackground);
                if ((inputBackground != null) == true) {
                    background = inputBackground.get();
                }
            }
            if ((flags & 770) != 0) {
                // Slot 1: the getBusy() value enables the frame container and sets the subtitle
                // alpha.
                ObservableBoolean enabledField = phoneNumberViewModel != null ? phoneNumberViewModel.getBusy() : null;
                updateRegistration(1, enabledField);
                if ((enabledField != null) == true) {
                    actionEnabled = enabledField.get();
                }
                if ((flags & 770) != 0) {
                    flags |= actionEnabled ? 2048 : 1024;
                }
                // For example, true gives full opacity 1.0, and false, which is also the result of
                // a null field, gives 0.2.
                alpha = actionEnabled ? 1.0f : 0.2f;
            }
            if ((flags & 772) != 0) {
                // Slot 2: the getEnabled() value drives the subtitle colour, the loader visibility
                // and the animation playback.
                ObservableBoolean loadingField = phoneNumberViewModel != null ? phoneNumberViewModel.getEnabled() : null;
                updateRegistration(2, loadingField);
                if ((loadingField != null) == true) {
                    loading = loadingField.get();
                }
                if ((flags & 772) != 0) {
                    long colorFlags;
                    if (loading) {
                        flags |= 32768;
                        colorFlags = 131072;
                    } else {
                        flags |= 16384;
                        colorFlags = 65536;
                    }
                    flags |= colorFlags;
                }
                // While loading, the subtitle text turns transparent and the animation view is
                // VISIBLE (0); otherwise the text is white and the animation view is GONE (8).
                textColor = ViewDataBinding.getColorFromResource(this.subtitleText, loading ? android.R.color.transparent : android.R.color.white);
                if (!loading) {
                    loaderVisibility = 8;
                } else {
                    loaderVisibility = 0;
                }
            }
            if ((flags & 776) != 0) {
                // Slot 3: getMessage() supplies the title text.
                androidx.databinding.ObservableField<String> titleField = phoneNumberViewModel != null ? phoneNumberViewModel.getMessage() : null;
                updateRegistration(3, titleField);
                if ((titleField != null) == true) {
                    title = titleField.get();
                }
            }
            if ((flags & 784) != 0) {
                ObservableBoolean titleVisibleField = phoneNumberViewModel != null ? phoneNumberViewModel.getRefreshing() : null;
                // Slot 4: getRefreshing() controls the title. It defaults to INVISIBLE (4), which
                // keeps its layout space, and becomes VISIBLE (0) only when the field holds true.
                titleVisibility = 4;
                updateRegistration(4, titleVisibleField);
                boolean titleVisible = false;
                if ((titleVisibleField != null) == true) {
                    titleVisible = titleVisibleField.get();
                }
                if ((flags & 784) != 0) {
                    flags |= titleVisible ? 524288 : 262144;
                }
                if (titleVisible) {
                    titleVisibility = 0;
                }
            }
            if ((flags & 800) != 0) {
                // Slot 5: the selected PhoneCode gives the drawable shown at the start of the
                // input; a null field or code leaves icon at 0.
                androidx.databinding.ObservableField<AuthManager.PhoneCode> phoneCodeField = phoneNumberViewModel != null ? phoneNumberViewModel.getCountryCode() : null;
                updateRegistration(5, phoneCodeField);
                AuthManager.PhoneCode phoneCode = phoneCodeField != null ? phoneCodeField.get() : null;
                if ((phoneCode != null) == true) {
                    icon = phoneCode.getIcon();
                }
            }
            if ((flags & 832) != 0) {
                // Slot 6: getCountryCodeLength() is the selection position. For example, 3 gives
                // hasSelection true and a selection of 3, while 0 gives false.
                ObservableInt selectionField = phoneNumberViewModel != null ? phoneNumberViewModel.getCountryCodeLength() : null;
                updateRegistration(6, selectionField);
                if ((selectionField != null) == true) {
                    selection = selectionField.get();
                }
                hasSelection = selection != 0;
                if ((flags & 832) != 0) {
                    flags |= hasSelection ? 8192 : 4096;
                }
            }
            if ((flags & 896) != 0) {
                // Slot 7: getPhoneNumber() fills the input, and the same field receives typed text
                // through editTextCallback.
                androidx.databinding.ObservableField<String> inputTextField = phoneNumberViewModel != null ? phoneNumberViewModel.getPhoneNumber() : null;
                updateRegistration(7, inputTextField);
                if ((inputTextField != null) == true) {
                    inputText = inputTextField.get();
                }
            }
        }
        // Forces selection to 0 unless this pass read a nonzero length.
        if ((flags & 832) == 0 || !hasSelection) {
            selection = 0;
        }
        if ((flags & 776) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 784) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((flags & 770) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.subtitleText.setAlpha(alpha);
            }
            this.frameContainer.setEnabled(actionEnabled);
        }
        if ((flags & 772) != 0) {
            this.subtitleText.setTextColor(textColor);
            this.animationView.setVisibility(loaderVisibility);
            // Starts or stops the animation in step with the loading flag.
            BindingAdapters.playOrPause(this.animationView, loading);
        }
        // 512 is set only by invalidateAll(), so the click listener, Lottie asset and editTextCallback are
        // attached on a full rebind and not on each view-model change.
        if ((flags & 512) != 0) {
            this.frameContainer.setOnClickListener(this.clickListener);
            BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.editTextCallback);
        }
        if ((flags & 769) != 0) {
            // Each remaining block runs only when its field's bit, 256 or 512 is set.
            BindingAdapters.setBackgroundResourceOf(background, this.inputField);
        }
        if ((flags & 800) != 0) {
            BoostInfoItemKt.setDrawableStart(this.inputField, icon);
        }
        if ((flags & 768) != 0) {
            // A null listener here clears any touch listener set earlier.
            this.inputField.setOnTouchListener(touchListener);
        }
        if ((flags & 896) != 0) {
            // Pushes the view model's phone number into the field, including after
            // editTextCallback has written the user's own text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        if ((flags & 832) != 0) {
            // Comes after the text update, since setting text on an EditText can move the cursor.
            BindingAdapters.setSelectionIfNotEmpty(this.inputField, selection);
        }
    }
}
