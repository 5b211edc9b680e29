/*
 * Binds a registration or login screen's views to a RegistrationViewModel, both ways for the login
 * text and two check boxes. Each of nine observables in the model is a local field whose change
 * sets one bit in dirtyFlags. Assigning the model sets bit 512, and invalidateAll sets the
 * one-time setup bit 1024. executeBindings takes and clears those bits under the lock, re-reads
 * only the observables whose bits are set, derives visibilities, then writes only the affected
 * views. Inverse listeners push view edits back into the model, and a tap on ninthLabel reaches
 * onClick, which asks the model to log in.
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
import com.priteno.viewmodels.RegistrationViewModel;
import com.priteno.views.NoSpacesEditText;

public class TwoStepAuthBindingImpl extends ActivityRegistrationBinding implements CallbackListener.OnClickListener {
    /**
     * Inverse listener for inputField: copies the edited text into the model's loginField, which
     * bit 8 later reads back.
     */
    private InverseBindingListener textChangedListener;
    /**
     * Copies agreeCheckBox's checked state into the model's passwordFilled observable.
     */
    private InverseBindingListener firstCheckListener;
    /**
     * Copies rememberCheckBox's checked state into the model's emailFilled observable.
     */
    private InverseBindingListener secondCheckListener;
    /**
     * Click listener built with this binding as its target; the setup pass attaches it to
     * ninthLabel.
     */
    private final CallbackListener callback;
    /**
     * Maps layout ids of views with no binding expression to their slots, 17 to 23, in the array
     * mapBindings fills.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Pending work, guarded by this object's lock: bits 0 to 8 are the nine observables by local
     * field id, bit 9 (512) the model variable, bit 10 (1024) one-time setup; executeBindings adds
     * higher bits only in its local copy.
     */
    private long dirtyFlags;

    /**
     * Called when registered observable number i changes; i picks dirty bit 1 << i (0
     * loadingVisible, 1 emailError, 2 passwordHint, 3 loginField, 4 emailFilled, 5
     * loadingInProgress, 6 errorVisible, 7 textColor, 8 passwordFilled, as registered in
     * executeBindings). Only property id i2 of 0, a whole-value change, sets the bit and returns
     * true; other ids return false.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        ObservableBoolean observableBoolean;
        ObservableField<?> observableField;
        ObservableInt observableInt;
        switch (i) {
            case 0:
                observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    // The same lock guards executeBindings and hasPendingBindings, so a bit set
                    // here is either seen by the running pass or kept for the next.
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    z = false;
                }
                return z;
            case 1:
                observableField = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    z = false;
                }
                return z;
            case 2:
                observableField = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    z = false;
                }
                return z;
            case 3:
                observableField = (ObservableField<?>) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    z = false;
                }
                return z;
            case 4:
                observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    z = false;
                }
                return z;
            case 5:
                observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    z = false;
                }
                return z;
            case 6:
                observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else {
                    z = false;
                }
                return z;
            case 7:
                observableInt = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                } else {
                    z = false;
                }
                return z;
            case 8:
                observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                } else {
                    z = false;
                }
                return z;
            // Ids above 8 are never registered by executeBindings.
            default:
                return false;
        }
    }

    /**
     * Accepts only variable id 68, the model; any other id returns false. Setting it, even to
     * null, sets bit 512, which every section mask includes, so the next pass re-reads and
     * re-registers every observable from the new model.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (68 != i) {
            return false;
        }
        this.viewModel = (RegistrationViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(68);
        requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.two_step_auth_motion_layout, 17);
        VIEW_IDS.put(R.id.overlay_container_view, 18);
        VIEW_IDS.put(R.id.tag_hint_text, 19);
        VIEW_IDS.put(R.id.m_reminder_txt24_hours, 20);
        VIEW_IDS.put(R.id.space_two, 21);
        VIEW_IDS.put(R.id.picker, 22);
        VIEW_IDS.put(R.id.ll_btn, 23);
    }

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array; slots 17 to 23 are found
     * through VIEW_IDS.
     */
    public TwoStepAuthBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, null, VIEW_IDS));
    }

    private TwoStepAuthBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The mapped views go to the superclass by array index, with 9 local observable fields
        // (ids 0 to 8).
        super(bindingComponent, view, 9, (FrameLayout) objArr[11], (MotionLayout) objArr[17], (NoSpacesEditText) objArr[2], (View) objArr[20], (View) objArr[21], (FrameLayout) objArr[22], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (LinearLayout) objArr[18], (AppCompatCheckBox) objArr[8], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[15], (FrameLayout) objArr[0], (LinearLayout) objArr[4], (LinearLayout) objArr[7], (LottieAnimationView) objArr[13], (AppCompatCheckBox) objArr[5], (LinearLayout) objArr[23], (AppCompatTextView) objArr[19]);
        // Each listener reads viewModel when it fires, not when it is created, so it follows later
        // setVariable calls; with a null model or observable the edit is dropped.
        textChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(inputField);
                RegistrationViewModel vm = viewModel;
                if ((vm != null ? 1 : 0) != 0) {
                    ObservableField<String> loginField = vm.getLoginField();
                    if ((loginField == null ? 0 : 1) != 0) {
                        loginField.set(text);
                    }
                }
            }
        };
        firstCheckListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = agreeCheckBox.isChecked();
                RegistrationViewModel vm = viewModel;
                if ((vm != null ? 1 : 0) != 0) {
                    ObservableBoolean passwordFilled = vm.getPasswordFilled();
                    if ((passwordFilled == null ? 0 : 1) != 0) {
                        passwordFilled.set(isChecked);
                    }
                }
            }
        };
        secondCheckListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = rememberCheckBox.isChecked();
                RegistrationViewModel vm = viewModel;
                if ((vm != null ? 1 : 0) != 0) {
                    ObservableBoolean emailFilled = vm.getEmailFilled();
                    if ((emailFilled == null ? 0 : 1) != 0) {
                        emailFilled.set(isChecked);
                    }
                }
            }
        };
        // All bits set, until invalidateAll below replaces them with the setup bit.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these 17 views.
        this.container.setTag(null);
        this.inputField.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.ninthLabel.setTag(null);
        this.overlayContainer.setTag(null);
        this.buttonRow.setTag(null);
        this.footerRow.setTag(null);
        this.animationView.setTag(null);
        this.rememberCheckBox.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.callback = new CallbackListener(this, 1);
        // Queues the first full pass: bit 1024 alone passes every section mask, since each
        // includes 0x400.
        invalidateAll();
    }

    /**
     * Reached on a tap of ninthLabel; the click id is ignored, and with no model bound the tap
     * does nothing.
     */
    @Override
    public final void onClick(int i) {
        RegistrationViewModel vm = this.viewModel;
        if ((vm != null ? 1 : 0) != 0) {
            vm.requestLogin();
        }
    }

    /**
     * Takes a snapshot of dirtyFlags, re-reads and re-registers each observable whose bit, or bit
     * 512 or 1024, is set, derives visibilities, then writes only the views whose inputs changed.
     * Each default in an else branch is only written to a view under the same mask that would have
     * computed it.
     */
    @Override
    protected final void executeBindings() {
        long j;
        // Swapping under the lock means changes arriving mid-pass set fresh bits and trigger
        // another pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationViewModel vm = this.viewModel;
        float containerAlpha = 0.0f;
        boolean passwordFilled;
        String loginText;
        SpannableString socialPolicyText;
        SpannableString termsText;
        SpannableString policyText;
        boolean emailFilled;
        int seventhLabelVisibility;
        int animationVisibility;
        boolean loadingVisible;
        String passwordHint;
        boolean errorVisible;
        boolean loadingInProgress;
        String emailError;
        boolean consentMissing;
        boolean consentGiven;
        int emailErrorVisibility;
        int textColor;
        int errorVisibility;
        // 0x7ff covers bits 0 to 10; with none set, no outcome bits are added and nothing below
        // writes a view.
        if ((j & 0x7ffL) != 0) {
            // 0x601 is setup 1024 plus model 512 plus loadingVisible 1; each later mask is built
            // the same way, such as 0x602 for emailError.
            long loadingFlags = j & 0x601L;
            if (loadingFlags != 0) {
                ObservableBoolean observableBoolean;
                if (vm != null) {
                    observableBoolean = vm.getLoadingVisible();
                } else {
                    observableBoolean = null;
                }
                // Re-registers local field 0 to the current observable, or drops it when null, so
                // later changes come back through onFieldChange.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    loadingVisible = observableBoolean.get();
                } else {
                    loadingVisible = false;
                }
                if (loadingFlags != 0) {
                    // Records the outcome in high bits of j, here bit 32 for true and 31 for
                    // false; of these outcome bits only the consent ones are read again below.
                    j |= loadingVisible ? 4294967296L : 2147483648L;
                }
                // True gives a fully opaque container; false dims it to 0.2, and the write below
                // also disables it.
                containerAlpha = loadingVisible ? 1.0f : 0.2f;
            } else {
                loadingVisible = false;
            }
            long emailErrorFlags = j & 0x602L;
            if (emailErrorFlags != 0) {
                ObservableField<String> observableField;
                if (vm != null) {
                    observableField = vm.getEmailError();
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    emailError = observableField.get();
                } else {
                    emailError = null;
                }
                // TextUtils.isEmpty treats null and zero-length alike, so a missing error hides
                // firstLabel (8 is View.GONE, 0 View.VISIBLE).
                boolean hasEmailError = !TextUtils.isEmpty(emailError);
                if (emailErrorFlags != 0) {
                    j |= hasEmailError ? 67108864L : 33554432L;
                }
                emailErrorVisibility = hasEmailError ? 0 : 8;
            } else {
                emailErrorVisibility = 0;
                emailError = null;
            }
            if ((j & 0x604L) != 0) {
                ObservableField<String> observableField;
                if (vm != null) {
                    observableField = vm.getPasswordHint();
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    passwordHint = observableField.get();
                } else {
                    passwordHint = null;
                }
            } else {
                passwordHint = null;
            }
            // getConsentGiven is a plain getter, not an observable, so a change to it alone only
            // shows when bit 64, 512 or 1024 brings this section back.
            long errorFlags = j & 0x640L;
            if (errorFlags != 0) {
                ObservableBoolean observableBoolean;
                if (vm != null) {
                    consentGiven = vm.getConsentGiven();
                    observableBoolean = vm.getErrorVisible();
                } else {
                    observableBoolean = null;
                    consentGiven = false;
                }
                updateRegistration(6, observableBoolean);
                if (errorFlags != 0) {
                    // Bit 28 marks consent given and bit 27 its absence; bit 28 later enables the
                    // registration type check.
                    if (consentGiven) {
                        j |= 0x10000000L;
                    } else {
                        j |= 0x8000000L;
                    }
                }
                consentMissing = !consentGiven;
                if ((j & 0x640L) != 0) {
                    // Bit 16 marks consent missing and bit 15 consent present; bit 15 is the other
                    // trigger of the type check.
                    if (consentMissing) {
                        j |= 0x10000L;
                    } else {
                        j |= 0x8000L;
                    }
                }
                if (observableBoolean != null) {
                    errorVisible = observableBoolean.get();
                } else {
                    errorVisible = false;
                }
                if ((j & 0x640L) != 0) {
                    j |= errorVisible ? 262144L : 131072L;
                }
                // Hidden errors give GONE to thirdLabel, eighthLabel and ninthLabel; shown errors
                // make them VISIBLE.
                if (!errorVisible) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorVisible = false;
                consentGiven = false;
                consentMissing = false;
                errorVisibility = 0;
            }
            if ((j & 0x608L) != 0) {
                ObservableField<String> observableField;
                if (vm != null) {
                    observableField = vm.getLoginField();
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                if (observableField != null) {
                    loginText = observableField.get();
                } else {
                    loginText = null;
                }
            } else {
                loginText = null;
            }
            if ((j & 0x610L) != 0) {
                ObservableBoolean observableBoolean;
                if (vm != null) {
                    observableBoolean = vm.getEmailFilled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(4, observableBoolean);
                if (observableBoolean != null) {
                    emailFilled = observableBoolean.get();
                } else {
                    emailFilled = false;
                }
            } else {
                emailFilled = false;
            }
            // The three spannable texts come from plain getters, so only a new model or setup
            // (mask 0x600) refreshes them.
            if ((j & 0x600L) != 0 && vm != null) {
                socialPolicyText = vm.getSocialPolicyText();
                termsText = vm.getTermsText();
                policyText = vm.getPolicyText();
            } else {
                socialPolicyText = null;
                termsText = null;
                policyText = null;
            }
            long progressFlags = j & 0x620L;
            if (progressFlags != 0) {
                ObservableBoolean observableBoolean;
                if (vm != null) {
                    observableBoolean = vm.getLoadingInProgress();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(5, observableBoolean);
                if (observableBoolean != null) {
                    loadingInProgress = observableBoolean.get();
                } else {
                    loadingInProgress = false;
                }
                if (progressFlags != 0) {
                    long visibleFlags;
                    long labelFlags;
                    if (loadingInProgress) {
                        visibleFlags = j | 0x1000L;
                        labelFlags = 1048576L;
                    } else {
                        visibleFlags = j | 0x800L;
                        labelFlags = 524288L;
                    }
                    j = visibleFlags | labelFlags;
                }
                // While loading is in progress the animation is VISIBLE and seventhLabel is
                // INVISIBLE (4), which keeps its space in the layout; otherwise the reverse.
                animationVisibility = loadingInProgress ? 0 : 8;
                seventhLabelVisibility = loadingInProgress ? 4 : 0;
            } else {
                loadingInProgress = false;
                animationVisibility = 0;
                seventhLabelVisibility = 0;
            }
            if ((j & 0x680L) != 0) {
                ObservableInt observableInt;
                if (vm != null) {
                    observableInt = vm.getTextColor();
                } else {
                    observableInt = null;
                }
                // The value goes to applyGradient unchanged; it is 0 when there is no model or
                // observable.
                updateRegistration(7, observableInt);
                if (observableInt != null) {
                    textColor = observableInt.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            if ((j & 0x700L) != 0) {
                ObservableBoolean observableBoolean;
                if (vm != null) {
                    observableBoolean = vm.getPasswordFilled();
                } else {
                    observableBoolean = null;
                }
                // passwordFilled drives agreeCheckBox's checked state, the reverse of
                // firstCheckListener.
                updateRegistration(8, observableBoolean);
                if (observableBoolean != null) {
                    passwordFilled = observableBoolean.get();
                } else {
                    passwordFilled = false;
                }
            } else {
                passwordFilled = false;
            }
        } else {
            containerAlpha = 0.0f;
            loginText = null;
            passwordFilled = false;
            textColor = 0;
            emailErrorVisibility = 0;
            errorVisible = false;
            consentGiven = false;
            passwordHint = null;
            consentMissing = false;
            loadingVisible = false;
            emailError = null;
            errorVisibility = 0;
            emailFilled = false;
            loadingInProgress = false;
            animationVisibility = 0;
            socialPolicyText = null;
            termsText = null;
            policyText = null;
            seventhLabelVisibility = 0;
        }
        // Runs only when bit 28 or 15 shows consent was given: consentNotTwoStep becomes type not
        // TWO_STEP, and noConsentOrTwoStep becomes type equals TWO_STEP.
        boolean consentNotTwoStep;
        boolean noConsentOrTwoStep;
        if ((j & 0x10008000L) != 0) {
            AuthManager.AuthType registrationType;
            if (vm != null) {
                registrationType = vm.getRegistrationType();
            } else {
                registrationType = null;
            }
            consentNotTwoStep = (j & 0x10000000L) != 0 && registrationType != AuthManager.AuthType.TWO_STEP;
            if ((j & 0x8000L) != 0) {
                noConsentOrTwoStep = registrationType == AuthManager.AuthType.TWO_STEP;
            } else {
                noConsentOrTwoStep = false;
            }
        } else {
            noConsentOrTwoStep = false;
            consentNotTwoStep = false;
        }
        // Final forms: noConsentOrTwoStep is true when consent is missing or the type is TWO_STEP;
        // consentNotTwoStep is forced false without consent. Their outcomes go to bits 30/29 and
        // 14/13.
        long consentFlags = j & 0x640L;
        if (consentFlags != 0) {
            if (consentMissing) {
                noConsentOrTwoStep = true;
            }
            if (!consentGiven) {
                consentNotTwoStep = false;
            }
            if (consentFlags != 0) {
                j |= noConsentOrTwoStep ? 1073741824L : 536870912L;
            }
            if ((j & 0x640L) != 0) {
                j |= consentNotTwoStep ? 16384L : 8192L;
            }
        } else {
            noConsentOrTwoStep = false;
            consentNotTwoStep = false;
        }
        boolean errorHidden;
        // errorHidden is needed only when bit 30 or 14 shows one of the flags came out true; if
        // both are false, both rows end GONE anyway.
        if ((j & 0x40004000L) != 0) {
            errorHidden = !errorVisible;
        } else {
            errorHidden = false;
        }
        long visibilityFlags = j & 0x640L;
        int buttonRowVisibility;
        int sixthLabelVisibility;
        // Example: consent given, type TWO_STEP, no error gives consentNotTwoStep false, so
        // buttonRow and footerRow are GONE, and noConsentOrTwoStep true, so sixthLabel is VISIBLE;
        // a non-TWO_STEP type swaps them. With errorVisible true, all three are GONE.
        if (visibilityFlags != 0) {
            boolean buttonRowShown;
            if (consentNotTwoStep) {
                buttonRowShown = errorHidden;
            } else {
                buttonRowShown = false;
            }
            if (!noConsentOrTwoStep) {
                errorHidden = false;
            }
            if (visibilityFlags != 0) {
                j |= buttonRowShown ? 16777216L : 8388608L;
            }
            if ((j & 0x640L) != 0) {
                j |= errorHidden ? 4194304L : 2097152L;
            }
            if (buttonRowShown) {
                buttonRowVisibility = 0;
            } else {
                buttonRowVisibility = 8;
            }
            if (!errorHidden) {
                sixthLabelVisibility = 8;
            } else {
                sixthLabelVisibility = 0;
            }
        } else {
            buttonRowVisibility = 0;
            sixthLabelVisibility = 0;
        }
        if ((j & 0x601L) != 0) {
            // View.setAlpha exists from API 11, so below that only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.container.setAlpha(containerAlpha);
            }
            this.container.setEnabled(loadingVisible);
        }
        // Model-to-view direction for the login text; textChangedListener carries the other way.
        if ((j & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, loginText);
        }
        // One-time setup, only on a pass after invalidateAll: attaches the inverse listeners,
        // makes links in the three spannable labels respond to taps, wires ninthLabel's click and
        // loads the loader animation asset.
        if ((j & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textChangedListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.firstCheckListener);
            this.fourthLabel.setMovementMethod(LinkMovementMethod.getInstance());
            this.fifthLabel.setMovementMethod(LinkMovementMethod.getInstance());
            this.sixthLabel.setMovementMethod(LinkMovementMethod.getInstance());
            this.ninthLabel.setOnClickListener(this.callback);
            BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, this.secondCheckListener);
        }
        if ((j & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, emailError);
            this.firstLabel.setVisibility(emailErrorVisibility);
        }
        if ((j & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, passwordHint);
        }
        // Redrawn when textColor or the model changes, from two fixed resource colors and the
        // observable's value.
        if ((j & 0x680L) != 0) {
            AppCompatTextView secondLabel = this.secondLabel;
            BindingAdapters.applyGradient(secondLabel, ViewDataBinding.getColorFromResource(secondLabel, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.secondLabel, R.color.green_light_color), textColor);
        }
        if ((j & 0x700L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, passwordFilled);
        }
        // sixthLabel gets its own value, while buttonRow and footerRow always share one.
        if ((j & 0x640L) != 0) {
            this.thirdLabel.setVisibility(errorVisibility);
            this.sixthLabel.setVisibility(sixthLabelVisibility);
            this.eighthLabel.setVisibility(errorVisibility);
            this.ninthLabel.setVisibility(errorVisibility);
            this.buttonRow.setVisibility(buttonRowVisibility);
            this.footerRow.setVisibility(buttonRowVisibility);
        }
        if ((j & 0x600L) != 0) {
            BindingAdapters.setSpannableText(this.fourthLabel, socialPolicyText);
            BindingAdapters.setSpannableText(this.fifthLabel, termsText);
            BindingAdapters.setSpannableText(this.sixthLabel, policyText);
        }
        if ((j & 0x620L) != 0) {
            this.seventhLabel.setVisibility(seventhLabelVisibility);
            this.animationView.setVisibility(animationVisibility);
            // playOrPause gets the same flag that sets the animation's visibility.
            BindingAdapters.playOrPause(this.animationView, loadingInProgress);
        }
        // emailFilled drives rememberCheckBox, the reverse of secondCheckListener.
        if ((j & 0x610L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, emailFilled);
        }
    }

    /**
     * True while any bit waits for executeBindings to clear it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with the setup bit rather than adding to them; as every section mask
     * includes it, the next pass re-reads all observables and repeats the one-time setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }
}
