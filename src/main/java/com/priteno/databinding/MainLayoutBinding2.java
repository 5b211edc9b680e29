/*
 * Declares the views of the main screen layout as non-null public final fields, from header, pager
 * and footer to several animation views and custom controls. It also declares a protected
 * LikeBookViewModel2 field for concrete bindings to read. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores the views it receives.
 * Nothing here reads the view model or changes a view, so all binding work happens in subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.LikeBookViewModel2;
import com.priteno.views.BadgeCounter;
import com.priteno.views.BlindDatesTipView;
import com.priteno.views.MainBottomNavigationView;
import com.priteno.views.MainButtonView;
import com.priteno.views.RadiantProgressBar;
import com.priteno.views.SpinButton;

public abstract class MainLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final BadgeCounter badgeCounter;
    @NonNull
    public final MainBottomNavigationView bottomNavigation;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Four LottieAnimationView fields are kept: loadingAnimation, splashAnimation,
     * progressAnimation and confettiAnimation. This class does not load, start or stop any of
     * them.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LottieAnimationView splashAnimation;
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final MainButtonView mainButton;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final BlindDatesTipView blindDatesTip;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RadiantProgressBar radiantProgress;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LottieAnimationView confettiAnimation;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final FrameLayout pagerContainer;
    @NonNull
    public final SpinButton spinButton;
    /**
     * Unlike the view fields, this field is neither final nor set by the constructor. It stays
     * null until code outside this class assigns it.
     */
    protected LikeBookViewModel2 viewModel;

    /**
     * The parameters follow the layout's order, not the order of the field declarations. Callers
     * must pass views in exactly this sequence: several parameters share a widget type, so
     * swapping two of them still compiles but stores each view in the wrong field.
     */
    protected MainLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerLayout
            , FrameLayout contentFrame
            , BadgeCounter badgeCounter
            , AppCompatImageView logoImage
            , LottieAnimationView loadingAnimation
            , MainBottomNavigationView bottomNavigation
            , FrameLayout overlayFrame
            , AppCompatImageView iconImage
            , LottieAnimationView splashAnimation
            , LottieAnimationView progressAnimation
            , AppCompatImageView actionIcon
            , MainButtonView mainButton
            , AppCompatImageView closeIcon
            , AppCompatImageView backIcon
            , AppCompatImageView infoIcon
            , AppCompatTextView titleText
            , BlindDatesTipView blindDatesTip
            , FrameLayout firstFrame
            , FrameLayout secondFrame
            , FrameLayout thirdFrame
            , LinearLayout footerLayout
            , RadiantProgressBar radiantProgress
            , RelativeLayout headerLayout
            , View loadingOverlay
            , View guideline
            , LottieAnimationView confettiAnimation
            , ViewPager2 pager
            , FrameLayout pagerContainer
            , SpinButton spinButton) {
        // _localFieldCount tells ViewDataBinding how many observable registration slots to reserve
        // for a subclass's updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentFrame = contentFrame;
        this.badgeCounter = badgeCounter;
        this.loadingAnimation = loadingAnimation;
        this.bottomNavigation = bottomNavigation;
        this.overlayFrame = overlayFrame;
        this.iconImage = iconImage;
        this.splashAnimation = splashAnimation;
        this.progressAnimation = progressAnimation;
        this.mainButton = mainButton;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.blindDatesTip = blindDatesTip;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.footerLayout = footerLayout;
        this.radiantProgress = radiantProgress;
        this.headerLayout = headerLayout;
        this.confettiAnimation = confettiAnimation;
        this.pager = pager;
        this.pagerContainer = pagerContainer;
        this.spinButton = spinButton;
    }
}
