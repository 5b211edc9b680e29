/*
 * Exposes six views of a screen layout as public final fields: a close image, a title text, a
 * progress container, a loading animation, a content layout and a NestedScrollView. A protected
 * AppViewModel field is left for a subclass to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.AppViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView titleText;
    protected AppViewModel viewModel;
    /**
     * Views arrive by position, and progressContainer is the first FrameLayout argument, not
     * progressLayout; swapping those two in a subclass would still compile but expose the wrong
     * frame.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImage, AppCompatTextView titleText, AppCompatTextView applyText, FrameLayout progressContainer, FrameLayout progressLayout, LinearLayout boostLayout, LinearLayout contentLayout, LottieAnimationView loadingAnimation, NestedScrollView scrollView, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.progressContainer = progressContainer;
        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.scrollView = scrollView;
    }
}
