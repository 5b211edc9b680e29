/*
 * Abstract holder for the views of a registration form screen: a text input, helper and error
 * labels, a title and subtitle, a button container and a Lottie animation, plus a
 * RegistrationViewModel slot. Concrete bindings pass the views into the constructor, and inflate
 * builds the binding from its layout through the default binding component.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.RegistrationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatTextView helperText;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final AppCompatTextView label;
    protected RegistrationViewModel viewModel;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Only some of the passed views are stored, and not in parameter order. errorText takes the
     * second text view, helperText the fourth, titleText the fifth and subtitleText the sixth,
     * while frame and buttonContainer take the first and fourth FrameLayout. The int i goes to
     * ViewDataBinding as the observable slot count.
     */
    protected FormFragmentBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, AppCompatTextView appCompatTextView, LinearLayout linearLayout, MotionLayout motionLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText, LinearLayout linearLayout2, View view2, View view3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, FrameLayout frameLayout4, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.frame = frameLayout;
        this.label = appCompatTextView;
        this.input = textInputEditText;
        this.errorText = appCompatTextView2;
        this.helperText = appCompatTextView4;
        this.titleText = appCompatTextView5;
        this.subtitleText = appCompatTextView6;
        this.buttonContainer = frameLayout4;
        this.animation = lottieAnimationView;
    }

    @NonNull
    public static FormFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent b = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself. The cast fails with ClassCastException if that layout's binding is not a
        // FormFragmentBinding.
        return (FormFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.registration_password_fragment, null, false, b);
    }
}
