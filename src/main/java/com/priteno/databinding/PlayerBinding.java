/*
 * Holds a Lottie loading animation, a status text and an ExoPlayer PlayerView as public fields,
 * with a GuestLoginViewModel slot that subclasses fill.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.GuestLoginViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final PlayerView playerView;

    /**
     * Not assigned by the constructor, so it stays null until a subclass stores a model.
     */
    protected GuestLoginViewModel viewModel;

    protected PlayerBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, LottieAnimationView loadingAnimation, AppCompatTextView statusText, PlayerView playerView, View guidelineLogin) {
        // The base class receives the root and the count of observable slots its subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.statusText = statusText;
        this.playerView = playerView;
    }
}
