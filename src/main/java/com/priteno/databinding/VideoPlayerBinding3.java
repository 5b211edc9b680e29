/*
 * Abstract data-binding holder for a payment packages screen with video. It keeps a frame
 * container, a RecyclerView of items, a title and two text views, an icon, an overlay container, a
 * Lottie animation view and an ExoPlayer PlayerView as public final fields, with a protected
 * PaymentPackagesViewModel slot.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.GradientTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.priteno.viewmodels.payment.PaymentPackagesViewModel;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final PlayerView playerView;

    /**
     * Holds the bound view model. Java leaves it null until assigned.
     */
    protected PaymentPackagesViewModel mViewModel;

    /**
     * Java requires super first, so ViewDataBinding records the component, root and observed-field
     * count before the nine views above are stored. PlayerView comes from the ExoPlayer UI library
     * and LottieAnimationView from Lottie, so both must be on the classpath for this class to
     * load.
     */
    protected VideoPlayerBinding3(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frameContainer, RecyclerView itemList, LinearLayout headerContainer, AppCompatTextView titleText, AppCompatImageView closeIcon, AppCompatImageView iconView, AppCompatImageView avatarIcon, AppCompatImageView soundIcon, AppCompatTextView nameText, AppCompatTextView timerText, AppCompatTextView durationText, AppCompatTextView primaryText, AppCompatTextView secondaryText, FrameLayout overlayContainer, LinearLayout spacerContainer, LinearLayout controlsContainer, LinearLayout timelineContainer, LottieAnimationView animationView, PlayerView playerView, RelativeLayout loadingOverlay, TextView loadingText, View playButtonOuter, View playButtonInner, View closeBack, View closeFront, AppCompatTextView retryText, GradientTextView retryTransText) {
        super(dataBindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.itemList = itemList;
        this.titleText = titleText;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.overlayContainer = overlayContainer;
        this.animationView = animationView;
        this.playerView = playerView;
    }

}
