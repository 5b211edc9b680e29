/*
 * Binds a phone registration form to a RegistrationViewModel. Eleven observables of the view model
 * sit in tracked slots 0 to 10; a change in slot n sets bit 1<<n of dirtyFlags, a new view model
 * sets bit 2048, and invalidateAll sets bit 4096. executeBindings takes and clears those bits,
 * re-reads and re-registers only the observables whose masks match, and pushes the values into the
 * views. Three inverse listeners write the edit text and the two check boxes back into the view
 * model, and the single click callback asks it to log in.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.managers.AuthManager;
import com.priteno.model.enums.BoostInfoItemKt;
import com.priteno.viewmodels.RegistrationViewModel;

public class RegistrationPhoneFragmentBinding extends QuizFormBinding implements CallbackListener.OnClickListener {
    /**
     * Lets mapBindings put these seven views into slots 17 to 23 of the 24-entry array that the
     * private constructor unpacks.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Two-way binding for editInput that copies the typed text back into loginField. With no view
     * model, or a null field, the edit is dropped.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RegistrationPhoneFragmentBinding binding;
            String textValue;
            RegistrationViewModel currentViewModel;
            boolean hasViewModel;

            binding = RegistrationPhoneFragmentBinding.this;
            textValue = TextViewBindingAdapter.getTextString(binding.editInput);
            currentViewModel = binding.viewModel;
            hasViewModel = true;
            if (currentViewModel != null) {
                ObservableField<String> loginField = currentViewModel.getLoginField();
                hasViewModel = loginField != null;
                if (hasViewModel) {
                    loginField.set(textValue);
                }
            }
        }
    };
    /**
     * Two-way binding for agreeCheckBox: each checked change is copied into the view model's
     * getPasswordFilled observable. The change is dropped when there is no view model or the
     * observable is null.
     */
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RegistrationPhoneFragmentBinding binding;
            boolean isChecked;
            RegistrationViewModel currentViewModel;
            boolean hasViewModel;

            binding = RegistrationPhoneFragmentBinding.this;
            isChecked = binding.agreeCheckBox.isChecked();
            currentViewModel = binding.viewModel;
            hasViewModel = true;
            if (currentViewModel != null) {
                ObservableBoolean passwordFilled = currentViewModel.getPasswordFilled();
                hasViewModel = passwordFilled != null;
                if (hasViewModel) {
                    passwordFilled.set(isChecked);
                }
            }
        }
    };
    /**
     * Works like the listener above, but for consentCheckBox, writing into getEmailFilled.
     */
    private InverseBindingListener secondCheckBoxListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            RegistrationPhoneFragmentBinding binding;
            boolean isChecked;
            RegistrationViewModel currentViewModel;
            boolean hasViewModel;

            binding = RegistrationPhoneFragmentBinding.this;
            isChecked = binding.consentCheckBox.isChecked();
            currentViewModel = binding.viewModel;
            hasViewModel = true;
            if (currentViewModel != null) {
                ObservableBoolean emailFilled = currentViewModel.getEmailFilled();
                hasViewModel = emailFilled != null;
                if (hasViewModel) {
                    emailFilled.set(isChecked);
                }
            }
        }
    };
    /**
     * Bits 0 to 10 mark changed observables in the slot of the same number, bit 11 (2048) a new
     * view model, and bit 12 (4096) a full rebind. The -1 start value is overwritten with 4096 by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    /**
     * The only click callback, id 1, set on counterText; onClick does not look at the id.
     */
    private final CallbackListener callback;

    static {
        VIEW_IDS.put(R.id.qualifier, 17);
        VIEW_IDS.put(R.id.overlay_container_view, 18);
        VIEW_IDS.put(R.id.content_type, 19);
        VIEW_IDS.put(R.id.m_reminder_txt24_hours, 20);
        VIEW_IDS.put(R.id.space_two, 21);
        VIEW_IDS.put(R.id.picker, 22);
        VIEW_IDS.put(R.id.ll_btn, 23);
    }

    public RegistrationPhoneFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, VIEW_IDS));
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int iArg) {
        // Slot numbers match the updateRegistration calls in executeBindings; for example, slot 4
        // is the login field and sets bit 16. Only a change reported with property id 0 marks a
        // bit. Any other id returns false and schedules nothing, while returning true lets the
        // base class request a rebind.
        switch (fieldId) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField observableField = (ObservableField) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                observableField = (ObservableField) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                observableField = (ObservableField) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                observableField = (ObservableField) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                observableBoolean = (ObservableBoolean) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                observableBoolean = (ObservableBoolean) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                ObservableInt observableInt = (ObservableInt) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                observableBoolean = (ObservableBoolean) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                observableInt = (ObservableInt) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                observableBoolean = (ObservableBoolean) object;
                if (iArg != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 68 is the view model variable's id. Bit 2048 is in every mask except the one for the
        // one-time wiring, so a new view model makes the next pass re-read and re-register all
        // eleven observables and refresh every bound view.
        if (68 != i) {
            return false;
        }
        this.viewModel = (RegistrationViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(68);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int id) {
        // Serves the one callback made in the constructor, so a click on counterText asks the view
        // model to log in; with no view model it does nothing.
        RegistrationViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            currentViewModel.requestLogin();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the following pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationViewModel currentViewModel = this.viewModel;
        // Alpha stays 0 when the loading-visible slot is not dirty, but it is only applied when
        // that slot's mask matches.
        float alpha = 0.0F;
        boolean hasPhoneCodeLength;
        String text;
        View.OnTouchListener touchListener;
        boolean loadingInProgress;
        int extraTextVisibility;
        int phoneCodeLength;
        int textColor;
        SpannableString socialPolicyText;
        boolean passwordFilled;
        SpannableString termsText;
        String loginFieldString;
        boolean consentGiven;
        boolean isErrorVisibleBool;
        boolean consentMissing;
        int countryIcon;
        boolean isLoadingVisible;
        boolean emailFilled;
        String passwordHint;
        int buttonsVisibility;
        SpannableString policyText;
        int lottieVisibility;
        int errorVisibility;

        // Mask 8191 covers bits 0 to 12, that is, every reason to rebind; when none is set, all
        // values take the defaults from the final else branch.
        if ((flags & 8191) != 0) {
            if ((flags & 6145) != 0) {
                ObservableBoolean isLoadingVisibleBool = null;
                if (currentViewModel != null) {
                    isLoadingVisibleBool = currentViewModel.getLoadingVisible();
                }
                // updateRegistration moves slot 0 to the current observable, or clears it for
                // null, so later changes to it come back through onFieldChange(0). The same
                // pattern repeats for slots 1 to 10 below.
                updateRegistration(0, isLoadingVisibleBool);
                isLoadingVisible = isLoadingVisibleBool != null ? isLoadingVisibleBool.get() : false;
                if ((flags & 6145) != 0) {
                    if (isLoadingVisible) {
                        // These high bits live only in the local copy and are never written back
                        // to dirtyFlags. Of all of them, only bits 26 and 30, set in the consent
                        // step, are tested again later.
                        flags |= 4294967296L;
                    } else {
                        flags |= 2147483648L;
                    }
                }
                // Example: while loading is visible, the root frame is fully opaque and enabled;
                // otherwise it drops to 0.2 alpha and is disabled.
                alpha = isLoadingVisible ? 1.0F : 0.2F;
            } else {
                isLoadingVisible = false;
            }

            if ((flags & 6146) != 0) {
                ObservableField<String> msisdnErrorString0 = null;
                if (currentViewModel != null) {
                    msisdnErrorString0 = currentViewModel.getMsisdnError();
                }
                updateRegistration(1, msisdnErrorString0);
                String msisdnError = msisdnErrorString0 != null ? msisdnErrorString0.get() : null;
                // A null or empty error counts as none: titleText then shows no text and becomes
                // GONE (8). Any other string is shown with visibility 0.
                boolean notEmptyMsisdn = !TextUtils.isEmpty(msisdnError);
                if ((flags & 6146) != 0) {
                    if (notEmptyMsisdn) {
                        flags |= 1048576L;
                    } else {
                        flags |= 524288L;
                    }
                }
                text = msisdnError;
                buttonsVisibility = notEmptyMsisdn ? 0 : 8;
            } else {
                buttonsVisibility = 0;
                text = null;
            }

            if ((flags & 6148) != 0) {
                ObservableField<String> passwordHintString = null;
                if (currentViewModel != null) {
                    passwordHintString = currentViewModel.getPasswordHint();
                }
                updateRegistration(2, passwordHintString);
                // The hint ends up in subtitleText, which also gets its gradient from slot 9.
                passwordHint = passwordHintString != null ? passwordHintString.get() : null;
            } else {
                passwordHint = null;
            }

            if ((flags & 6152) != 0) {
                ObservableField<AuthManager.PhoneCode> codeString = null;
                if (currentViewModel != null) {
                    codeString = currentViewModel.getPhoneCodes();
                }
                updateRegistration(3, codeString);
                AuthManager.PhoneCode phoneCode = codeString != null ? codeString.get() : null;
                // Icon 0 is used when the view model, the observable or its phone code is null.
                countryIcon = phoneCode != null ? phoneCode.getIcon() : 0;
            } else {
                countryIcon = 0;
            }

            if ((flags & 6400) != 0) {
                ObservableBoolean errorVisible = null;
                if (currentViewModel != null) {
                    // Consent comes from a plain getter with no slot, so this step runs only for
                    // bit 256, 2048 or 4096; a change in consent alone marks nothing dirty.
                    consentGiven = currentViewModel.getConsentGiven();
                    errorVisible = currentViewModel.getErrorVisible();
                } else {
                    consentGiven = false;
                }
                updateRegistration(8, errorVisible);

                if ((flags & 6400) != 0) {
                    if (consentGiven) {
                        flags |= 67108864L;
                    } else {
                        flags |= 33554432L;
                    }
                }
                consentMissing = !consentGiven;

                // Exactly one of bits 26 (consent given) and 30 (consent missing) is set in this
                // step, so the later mask 1140850688 matches every time this branch runs.
                if ((flags & 6400) != 0) {
                    if (consentMissing) {
                        flags |= 1073741824L;
                    } else {
                        flags |= 536870912L;
                    }
                }

                isErrorVisibleBool = errorVisible != null ? errorVisible.get() : false;
                if ((flags & 6400) != 0) {
                    if (isErrorVisibleBool) {
                        flags |= 4194304L;
                    } else {
                        flags |= 2097152L;
                    }
                }
                // errorVisibility goes to hintText, labelText and counterText: VISIBLE (0) while
                // an error is shown, GONE (8) otherwise.
                errorVisibility = isErrorVisibleBool ? 0 : 8;
            } else {
                consentMissing = false;
                isErrorVisibleBool = false;
                consentGiven = false;
                errorVisibility = 0;
            }

            if ((flags & 6160) != 0) {
                ObservableField<String> loginFieldObservable = null;
                if (currentViewModel != null) {
                    loginFieldObservable = currentViewModel.getLoginField();
                }
                updateRegistration(4, loginFieldObservable);
                loginFieldString = loginFieldObservable != null ? loginFieldObservable.get() : null;
            } else {
                loginFieldString = null;
            }

            if ((flags & 6176) != 0) {
                ObservableBoolean observableBoolean = null;
                if (currentViewModel != null) {
                    observableBoolean = currentViewModel.getEmailFilled();
                }
                updateRegistration(5, observableBoolean);
                emailFilled = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                emailFilled = false;
            }

            // The three spannable texts and the touch listener are read by plain getters with no
            // slot, so they refresh only on a new view model or a full rebind. With no view model
            // they are all null.
            if ((flags & 6144) != 0 && currentViewModel != null) {
                socialPolicyText = currentViewModel.getSocialPolicyText();
                termsText = currentViewModel.getTermsText();
                policyText = currentViewModel.getPolicyText();
                touchListener = currentViewModel.getTouchListener();
            } else {
                socialPolicyText = null;
                termsText = null;
                policyText = null;
                touchListener = null;
            }

            if ((flags & 6208) != 0) {
                ObservableBoolean loadingInProgressBool = null;
                if (currentViewModel != null) {
                    loadingInProgressBool = currentViewModel.getLoadingInProgress();
                }
                updateRegistration(6, loadingInProgressBool);
                loadingInProgress = loadingInProgressBool != null ? loadingInProgressBool.get() : false;
                if ((flags & 6208) != 0) {
                    flags |= loadingInProgress ? 16384L : 8192L;
                    flags |= loadingInProgress ? 16777216L : 8388608L;
                }
                // While loading, the animation is VISIBLE and extraText is INVISIBLE, which keeps
                // its space in the layout; otherwise the animation is GONE and extraText is
                // VISIBLE.
                lottieVisibility = loadingInProgress ? View.VISIBLE : View.GONE;
                extraTextVisibility = loadingInProgress ? View.INVISIBLE : View.VISIBLE;
            } else {
                loadingInProgress = false;
                lottieVisibility = 0;
                extraTextVisibility = 0;
            }

            if ((flags & 6272) != 0) {
                ObservableInt phoneCodeLengthObservable = null;
                if (currentViewModel != null) {
                    phoneCodeLengthObservable = currentViewModel.getPhoneCodeLength();
                }
                updateRegistration(7, phoneCodeLengthObservable);
                phoneCodeLength = phoneCodeLengthObservable != null ? phoneCodeLengthObservable.get() : 0;
                // A length of 0, also used when the observable is missing, leaves the selection at
                // 0 below.
                hasPhoneCodeLength = phoneCodeLength != 0;

                if ((flags & 6272) != 0) {
                    if (hasPhoneCodeLength) {
                        flags |= 65536L;
                    } else {
                        flags |= 32768L;
                    }
                }
            } else {
                phoneCodeLength = 0;
                hasPhoneCodeLength = false;
            }

            if ((flags & 6656) != 0) {
                ObservableInt textColorObservable = null;
                if (currentViewModel != null) {
                    textColorObservable = currentViewModel.getTextColor();
                }
                updateRegistration(9, textColorObservable);
                textColor = textColorObservable != null ? textColorObservable.get() : 0;
            } else {
                textColor = 0;
            }

            if ((flags & 7168) != 0) {
                ObservableBoolean isSelectedBool = null;
                if (currentViewModel != null) {
                    isSelectedBool = currentViewModel.getPasswordFilled();
                }
                updateRegistration(10, isSelectedBool);
                passwordFilled = isSelectedBool != null ? isSelectedBool.get() : false;
            } else {
                passwordFilled = false;
            }
        } else {
            alpha = 0.0F;
            termsText = null;
            socialPolicyText = null;
            text = null;
            policyText = null;
            touchListener = null;
            buttonsVisibility = 0;
            isLoadingVisible = false;
            loginFieldString = null;
            countryIcon = 0;
            consentMissing = false;
            isErrorVisibleBool = false;
            consentGiven = false;
            phoneCodeLength = 0;
            emailFilled = false;
            loadingInProgress = false;
            lottieVisibility = 0;
            extraTextVisibility = 0;
            textColor = 0;
            passwordHint = null;
            passwordFilled = false;
            hasPhoneCodeLength = false;
            errorVisibility = 0;
        }

        // Example: a phoneCodeLength of 3 gives selection 3, while 0 or a clean slot gives 0. The
        // value is only applied when bit 128, 2048 or 4096 is set.
        int selection = (flags & 6272) != 0 ? (hasPhoneCodeLength ? phoneCodeLength : 0) : 0;
        boolean errorHidden;
        // errorHidden becomes the negation of errorVisible whenever mask 6400 matched, because one
        // of bits 26 and 30 is always set then; otherwise it is false.
        if ((flags & 1140850688L) != 0) {
            errorHidden = !isErrorVisibleBool;
        } else {
            errorHidden = false;
        }
        // the rows show only with consent, the footer only without it, both while no error is visible
        int rowsVisibility;
        int footerVisibility;
        if ((flags & 6400) != 0) {
            // Worked example: consent given with no error gives showRows true, and clearing
            // errorHidden hides the footer. Consent missing with no error leaves rows GONE and
            // footerText VISIBLE. With an error visible, both are GONE.
            boolean showRows = consentGiven ? errorHidden : false;
            if (!consentMissing) {
                errorHidden = false;
            }
            if ((flags & 6400) != 0) {
                flags |= showRows ? 262144L : 131072L;
            }
            if ((flags & 6400) != 0) {
                flags |= errorHidden ? 268435456L : 134217728L;
            }
            rowsVisibility = showRows ? 0 : 8;
            footerVisibility = errorHidden ? 0 : 8;
        } else {
            rowsVisibility = 0;
            footerVisibility = 0;
        }

        if ((flags & 6145) != 0) {
            // setAlpha exists only from API 11, hence the version check; setEnabled runs on every
            // version.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootFrame.setAlpha(alpha);
            }
            this.rootFrame.setEnabled(isLoadingVisible);
        }

        if ((flags & 6146) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
            this.titleText.setVisibility(buttonsVisibility);
        }

        if ((flags & 6144) != 0) {
            this.editInput.setOnTouchListener(touchListener);
            BindingAdapters.setSpannableText(this.errorText, socialPolicyText);
            BindingAdapters.setSpannableText(this.captionText, termsText);
            BindingAdapters.setSpannableText(this.footerText, policyText);
        }

        if ((flags & 6152) != 0) {
            BoostInfoItemKt.setDrawableStart(this.editInput, countryIcon);
        }

        if ((flags & 6160) != 0) {
            TextViewBindingAdapter.setText(this.editInput, loginFieldString);
        }

        if ((flags & 6272) != 0) {
            BindingAdapters.setSelectionIfNotEmpty(this.editInput, selection);
        }

        // Bit 4096 is set only by invalidateAll, which the constructor calls, so these listeners,
        // the click callback, link handling and the animation asset are wired on the first pass.
        // They are wired again only after another invalidateAll; a new view model does not redo
        // this.
        if ((flags & 4096) != 0) {
            // Connects text changes in editInput to editTextListener, so typing is written back
            // into loginField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInput, null, null, null, editTextListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkBoxListener);
            this.counterText.setOnClickListener(callback);
            // LinkMovementMethod lets the clickable spans in the three spannable texts respond to
            // taps.
            this.errorText.setMovementMethod(LinkMovementMethod.getInstance());
            this.captionText.setMovementMethod(LinkMovementMethod.getInstance());
            this.footerText.setMovementMethod(LinkMovementMethod.getInstance());
            BindingAdapters.setLottieAsset(this.lottieView, "loader_animation_white.lottie");
            CompoundButtonBindingAdapter.setListeners(this.consentCheckBox, null, secondCheckBoxListener);
        }

        if ((flags & 7168) != 0) {
            // agreeCheckBox follows the passwordFilled slot (bit 1024) and consentCheckBox the
            // emailFilled slot (bit 32), mirroring the two inverse listeners.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, passwordFilled);
        }

        if ((flags & 6400) != 0) {
            this.hintText.setVisibility(errorVisibility);
            this.labelText.setVisibility(errorVisibility);
            this.counterText.setVisibility(errorVisibility);
            // footerText and the two rows use the consent-dependent values computed above, while
            // the three error views use errorVisibility.
            this.footerText.setVisibility(footerVisibility);
            this.buttonRow.setVisibility(rowsVisibility);
            this.actionRow.setVisibility(rowsVisibility);
        }

        if ((flags & 6148) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, passwordHint);
        }

        if ((flags & 6656) != 0) {
            AppCompatTextView subtitle = this.subtitleText;
            // applyGradient receives both resource colours and the observable textColor, which is
            // 0 when the view model or the observable is missing.
            BindingAdapters.applyGradient(subtitle, ViewDataBinding.getColorFromResource(subtitle, R.color.status_text_get_context),
                    ViewDataBinding.getColorFromResource(this.subtitleText, R.color.green_light_color), textColor);
        }

        if ((flags & 6208) != 0) {
            this.extraText.setVisibility(extraTextVisibility);
            this.lottieView.setVisibility(lottieVisibility);
            // playOrPause gets the same loading flag that drives the two visibilities above.
            BindingAdapters.playOrPause(this.lottieView, loadingInProgress);
        }

        if ((flags & 6176) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.consentCheckBox, emailFilled);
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
            // Sets only bit 4096, which every mask includes, so the pass recomputes all values as
            // well as doing the one-time wiring.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    private RegistrationPhoneFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Unpacks the 24-entry array in the order the superclass expects; 11 is the number of
        // observable slots handled in onFieldChange. Slots 17 to 23 hold the views mapped through
        // VIEW_IDS.
        super(bindingComponent, view, 11, (FrameLayout) bindings[11], (View) bindings[20], (View) bindings[21],
                (FrameLayout) bindings[22], (AppCompatTextView) bindings[3], (LinearLayout) bindings[18],
                (MotionLayout) bindings[17], (AppCompatEditText) bindings[2], (AppCompatCheckBox) bindings[8],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12],
                (FrameLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[7],
                (LottieAnimationView) bindings[13], (AppCompatCheckBox) bindings[5], (LinearLayout) bindings[23]);
        // Clearing the tags removes the markers mapBindings used to find these views; the root is
        // then tagged with this binding under R.id.dataBinding.
        this.rootFrame.setTag(null);
        this.titleText.setTag(null);
        this.editInput.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.counterText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        this.extraText.setTag(null);
        this.overlayFrame.setTag(null);
        this.buttonRow.setTag(null);
        this.actionRow.setTag(null);
        this.lottieView.setTag(null);
        this.consentCheckBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback = new CallbackListener(this, 1);
        // Comes after callback is assigned, since the first pass hands callback to counterText.
        invalidateAll();
    }
}
