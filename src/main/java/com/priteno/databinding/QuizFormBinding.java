/*
 * Abstract data binding for a registration form layout. It holds the RegistrationViewModel and
 * typed references to the form's text, input, checkbox, row and animation views. A subclass passes
 * the views to the constructor, which stores them in final fields. inflate() creates the concrete
 * binding from the layout resource. The layout and the subclass must agree, because inflate()
 * casts whatever binding the framework produces.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.RegistrationViewModel;

public abstract class QuizFormBinding extends ViewDataBinding {

    /**
     * Bound registration view model; protected so subclasses can read it when writing the views.
     */
    protected RegistrationViewModel viewModel;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText editInput;
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView counterText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AppCompatCheckBox consentCheckBox;

    /**
     * Fields are filled from parameters with different names, such as titleText from hint,
     * errorText from input and actionRow from bottomContainer, so a caller must follow the
     * parameter order rather than the field names.
     */
    protected QuizFormBinding(Object bindingComponent, View root_, int localFieldCount,
            FrameLayout rootFrame,
            View space,
            View spaceTwo,
            FrameLayout picker,
            AppCompatTextView hint,
            LinearLayout motionLayout,
            MotionLayout qualifier,
            AppCompatEditText qCount,
            AppCompatCheckBox checkbox,
            AppCompatTextView companyName,
            AppCompatTextView companyWeb,
            AppCompatTextView verifyText,
            AppCompatTextView years,
            AppCompatTextView contentType,
            AppCompatTextView input,
            AppCompatTextView btnText,
            AppCompatTextView flText,
            AppCompatTextView formName,
            FrameLayout relativeLayout, LinearLayout checkboxLayout, LinearLayout bottomContainer, LottieAnimationView lottieAnimation, AppCompatCheckBox checkboxTwo, LinearLayout llBtn) {
        // localFieldCount reserves that many observable registration slots in ViewDataBinding.
        super(bindingComponent, root_, localFieldCount);
        this.rootFrame = rootFrame;
        this.titleText = hint;
        this.editInput = qCount;
        this.agreeCheckBox = checkbox;
        this.hintText = companyName;
        this.labelText = companyWeb;
        this.counterText = verifyText;
        this.subtitleText = years;
        this.errorText = input;
        this.captionText = btnText;
        this.footerText = flText;
        this.extraText = formName;
        this.overlayFrame = relativeLayout;
        this.buttonRow = checkboxLayout;
        this.actionRow = bottomContainer;
        this.lottieView = lottieAnimation;
        this.consentCheckBox = checkboxTwo;
    }

    /**
     * Inflates R.layout.registration_phone_fragment with no parent and without attaching it, using
     * the default binding component. The cast succeeds only if that layout's generated binding
     * extends QuizFormBinding; otherwise it throws ClassCastException.
     */
    @NonNull
    public static QuizFormBinding inflate(@NonNull LayoutInflater inflater) {
        return (QuizFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_phone_fragment, null, false, null);
    }
}
