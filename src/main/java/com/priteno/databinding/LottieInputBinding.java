/*
 * Abstract data-binding holder for a phone-number input screen. It keeps the title and subtitle
 * text, a frame container, the root layout, a Lottie animation view and the edit field as public
 * final fields, with a protected PhoneNumberViewModel slot for the bound model.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.PhoneNumberViewModel;

public abstract class LottieInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatEditText inputField;

    protected PhoneNumberViewModel mViewModel;

    /**
     * Java requires super(...) to run first. It records the component, the root and the number of
     * observable local fields before the six views above are assigned.
     */
    protected LottieInputBinding(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView titleText, AppCompatTextView subtitleText, FrameLayout frameContainer, LinearLayout rootLayout, LottieAnimationView animationView, AppCompatEditText inputField) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.inputField = inputField;
    }

}
