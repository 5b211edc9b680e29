/*
 * Abstract binding base for the registration name layout. It holds typed references to the
 * container, title, subtitle, frame, Lottie animation, input field and counter views, plus a
 * RegistrationViewModel slot. A subclass passes the views in layout order to the constructor, and
 * inflate builds an instance from registration_screen_name_fragment.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.RegistrationViewModel;

public abstract class LottieFormBinding extends ViewDataBinding {

    protected RegistrationViewModel mViewModel;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatTextView counterText;

    /**
     * Receives the views in layout order and keeps seven of them; the public frame field is taken
     * from the frame3 argument.
     */
    protected LottieFormBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerFrame, FrameLayout frame, AppCompatTextView titleText, AppCompatTextView subtitleText, FrameLayout frame3, LottieAnimationView animationView, MotionLayout motionLayout, AppCompatEditText inputField, View divider, View divider2, LinearLayout linearLayout, AppCompatTextView counterText, LinearLayout linearLayout2, AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame3;
        this.animationView = animationView;
        this.inputField = inputField;
        this.counterText = counterText;
    }

    @NonNull
    public static LottieFormBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view. The cast relies on the layout's binding class extending LottieFormBinding.
        return ((LottieFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_screen_name_fragment, null, false, null));
    }
}
