/*
 * Abstract binding exposing three Lottie animation views and a GradientProgressBar, with a
 * protected ProfileCompletionViewModel slot for a subclass to bind. ViewDataBinding is initialized
 * first. The GradientTextView title passed to the constructor is not kept, so callers reach only
 * the animations and the progress bar through fields.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ProfileCompletionViewModel;
import com.priteno.views.GradientProgressBar;
import com.priteno.views.GradientTextView;

public abstract class LoadingAnimationBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final LottieAnimationView secondAnimation;
    @NonNull
    public final LottieAnimationView thirdAnimation;
    @NonNull
    public final GradientProgressBar progressBar;
    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    protected ProfileCompletionViewModel viewModel;

    protected LoadingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView firstAnimation
        , LottieAnimationView secondAnimation
        , LottieAnimationView thirdAnimation
        , GradientTextView titleText
        , GradientProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.progressBar = progressBar;
    }

}
