/*
 * Abstract binding for a screen built from frames, a text view, an image view, a scroll view, a
 * PaymentPackageListLayout, a Lottie animation view and an ExoPlayer PlayerView, all exposed as
 * public final fields. It also holds the binding of a nested StoryCardBinding layout. Subclasses
 * bind against the protected BenefitsViewModel, and the constructor only copies the views it keeps
 * into these fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.payment.BenefitsViewModel;
import com.priteno.views.PaymentPackageListLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PaymentPackageBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final PaymentPackageListLayout packageList;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This is the binding of a nested layout, so that layout's own views are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final StoryCardBinding toolbarBinding;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final PlayerView playerView;

    protected BenefitsViewModel viewModel;

    /**
     * The int i goes to ViewDataBinding as the number of observable fields subclasses track. The
     * three FrameLayout arguments land in loadingContainer, contentFrame and overlayFrame in that
     * order, so callers must pass them in that sequence.
     */
    protected PaymentPackageBinding3(Object obj, View view, int i, AppCompatTextView appCompatTextView, LottieAnimationView lottieAnimationView, FrameLayout frameLayout, PaymentPackageListLayout paymentPackageListLayout, NestedScrollView nestedScrollView, FrameLayout frameLayout2, FrameLayout frameLayout3, StoryCardBinding storyCardBinding, AppCompatImageView appCompatImageView, LinearLayout linearLayout, PlayerView playerView2, RelativeLayout relativeLayout, TextView textView2) {
        super(obj, view, i);
        this.textView = appCompatTextView;
        this.animationView = lottieAnimationView;
        this.loadingContainer = frameLayout;
        this.packageList = paymentPackageListLayout;
        this.scrollView = nestedScrollView;
        this.contentFrame = frameLayout2;
        this.overlayFrame = frameLayout3;
        this.toolbarBinding = storyCardBinding;
        this.imageView = appCompatImageView;
        this.playerView = playerView2;
    }
}
