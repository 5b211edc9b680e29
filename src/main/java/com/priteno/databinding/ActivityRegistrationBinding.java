/*
 * Holds typed references to the views of the registration screen layout and a slot for a
 * RegistrationViewModel, as the abstract base of a data-binding class. A concrete subclass finds
 * the views in the inflated hierarchy and passes them to the constructor. This base keeps only a
 * subset of them, and stores some under other names: firstLabelText becomes firstLabel,
 * inputLabelText becomes secondLabel, and container3 becomes overlayContainer. inflate builds the
 * hierarchy from the registration_email_fragment layout through the data-binding runtime and
 * returns the resulting binding as this type.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.RegistrationViewModel;
import com.priteno.views.NoSpacesEditText;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final AppCompatTextView eighthLabel;

    @NonNull
    public final AppCompatTextView fifthLabel;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final AppCompatTextView fourthLabel;

    @NonNull
    public final NoSpacesEditText inputField;

    @NonNull
    public final AppCompatTextView ninthLabel;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final AppCompatCheckBox rememberCheckBox;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final AppCompatTextView seventhLabel;

    @NonNull
    public final AppCompatTextView sixthLabel;

    @NonNull
    public final AppCompatTextView thirdLabel;
    /**
     * Null until a subclass stores a model here. It is protected so that binding code in
     * subclasses can read it.
     */
    protected RegistrationViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The constructor does not keep motionLayout2, mReminderTxt24Hours, mProgressBarLayout,
     * container2, overlayContainerView, bottomButtonContainer or tagHintText.
     */
    protected ActivityRegistrationBinding(Object activityComponent, View rootView, int localFieldCount, FrameLayout container, MotionLayout motionLayout2, NoSpacesEditText inputField, View mReminderTxt24Hours, View mProgressBarLayout, FrameLayout container2, AppCompatTextView firstLabelText, AppCompatTextView inputLabelText, LinearLayout overlayContainerView, AppCompatCheckBox agreeCheckBox, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel, AppCompatTextView sixthLabel, AppCompatTextView seventhLabel, AppCompatTextView eighthLabel, AppCompatTextView ninthLabel, FrameLayout container3, LinearLayout buttonRow, LinearLayout footerRow, LottieAnimationView animationView, AppCompatCheckBox rememberCheckBox, LinearLayout bottomButtonContainer, AppCompatTextView tagHintText) {
        super(activityComponent, rootView, localFieldCount);
        this.container = container;
        this.inputField = inputField;
        this.firstLabel = firstLabelText;
        this.secondLabel = inputLabelText;
        this.agreeCheckBox = agreeCheckBox;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        // overlayContainer comes from the container3 argument, not from the first container
        // argument. Argument position alone decides which FrameLayout each field names, so callers
        // must keep the order.
        this.overlayContainer = container3;
        this.buttonRow = buttonRow;
        this.footerRow = footerRow;
        this.animationView = animationView;
        this.rememberCheckBox = rememberCheckBox;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // value unused
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must add it. The cast assumes the layout maps to a subclass of this type; any
        // other binding type would throw ClassCastException here.
        return (ActivityRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_email_fragment, null, false, null);
    }
}
