/*
 * Binds a loader layout built around a Lottie animation with title, subtitle and other text lines,
 * and holds a UserItemViewModel for a concrete subclass to bind. The constructor forwards the root
 * and field count to ViewDataBinding, then fills every final view field.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.UserItemViewModel;

public abstract class LoaderAnimationBinding2 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final View divider;
    /**
     * Bound view model; it starts null until a subclass assigns it.
     */
    protected UserItemViewModel mViewModel;

    protected LoaderAnimationBinding2(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieAnimation,
                                      AppCompatTextView titleText, AppCompatTextView subtitleText, FrameLayout frameContainer,
                                      RelativeLayout container, AppCompatTextView primaryText, AppCompatTextView secondaryText,
                                      AppCompatTextView actionText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.lottieAnimation = lottieAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameContainer = frameContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionText = actionText;
        this.divider = divider;
    }

    /**
     * These fields are declared after the constructor, but placement does not matter in Java: the
     * language only requires each blank final to be assigned exactly once in the constructor,
     * which happens above.
     */
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final FrameLayout frameContainer;

}
