/*
 * Holds the views of a promo card: avatar and photo area, badge and icon, title, subtitle and
 * timer text, a gradient progress bar, a loading animation, an overlay, a button and a counter.
 * These are bound to a promo banner view model. The constructor only stores the views it receives,
 * and the abstract setViewModel means a subclass performs the actual updates.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientProgressBar;
import com.priteno.viewmodels.logic.PromoBannerViewModel;

public abstract class ProgressCardBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView avatarImage;
    @NonNull
    public final FrameLayout badgeContainer;
    @NonNull
    public final AppCompatTextView buttonText;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final FrameLayout counterContainer;
    @NonNull
    public final AppCompatTextView counterText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final LottieAnimationView loaderAnimation;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final GradientProgressBar progressBar;
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView timerText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Starts null; setViewModel is the public way to supply it.
     */
    protected PromoBannerViewModel viewModel;
    @NonNull
    public final View overlayView;

    /**
     * Several parameters share a type (seven AppCompatTextView and three FrameLayout), so the
     * compiler cannot catch two of them passed in each other's position. Callers must keep the
     * order shown.
     */
    protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount, GlideImageView avatarImage2, CardView cardView2, FrameLayout photoContainer2, AppCompatTextView nameText2, FrameLayout badgeContainer2, AppCompatImageView iconImage2, AppCompatTextView titleText2, LottieAnimationView loaderAnimation2, View overlayView2, GradientProgressBar progressBar2, AppCompatTextView subtitleText2, AppCompatTextView timerText2, LinearLayout buttonContainer2, AppCompatTextView buttonText2, AppCompatTextView actionText2, FrameLayout counterContainer2, AppCompatTextView counterText2) {
        // The base class keeps the root and component, and the local field count is passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage2;
        this.cardView = cardView2;
        this.photoContainer = photoContainer2;
        this.nameText = nameText2;
        this.badgeContainer = badgeContainer2;
        this.iconImage = iconImage2;
        this.titleText = titleText2;
        this.loaderAnimation = loaderAnimation2;
        this.overlayView = overlayView2;
        this.progressBar = progressBar2;
        this.subtitleText = subtitleText2;
        this.timerText = timerText2;
        this.buttonContainer = buttonContainer2;
        this.buttonText = buttonText2;
        this.actionText = actionText2;
        this.counterContainer = counterContainer2;
        this.counterText = counterText2;
    }

    /**
     * Abstract, so each concrete subclass decides how the model's values reach the views above.
     */
    public abstract void setViewModel(PromoBannerViewModel promoBannerViewModel);
}
