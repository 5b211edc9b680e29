/*
 * Holds fixed references to the free spin screen's views and a nullable spin view model, for a
 * data-binding subclass to fill and read. The constructor forwards the binding component, root
 * view and observable field count to ViewDataBinding, then stores each view once. The view fields
 * are final, so they cannot be swapped later, while mViewModel stays protected and starts null
 * until a subclass assigns it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.SpinViewModel;
import com.priteno.views.SpinStartButton;
import com.priteno.views.SpinView;

/**
 * Base holding the views of the free spin screen (free_spin_fragment) and its view model;
 * SpinRewardBinding binds them.
 */
public abstract class FreeSpinFragmentBinding extends ViewDataBinding {
    public final AppCompatImageView iconButton;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView unavailableText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView buttonText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionButton;
    public final FrameLayout rootLayout;
    public final FrameLayout rewardTitle;
    public final LinearLayout rewardButtons;
    public final LinearLayout rewardContainer;
    public final SpinStartButton spinButton;
    public final ConstraintLayout rewardInfo;
    public final SpinView spinView;
    public final LottieAnimationView triangleAnimation;
    public final FrameLayout overlay;
    /**
     * Nothing in this class writes this field, so it stays null until a subclass sets it.
     */
    @Nullable
    protected SpinViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and must equal the number of observable
     * fields the subclass registers. The view arguments are stored as given, with no null check.
     */
    protected FreeSpinFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppCompatImageView iconButton, AppCompatTextView descriptionText, AppCompatTextView unavailableText,
                                      AppCompatTextView titleText, AppCompatTextView buttonText, AppCompatTextView subtitleText,
                                      AppCompatTextView actionButton, FrameLayout rootLayout, FrameLayout rewardTitle, LinearLayout rewardButtons,
                                      LinearLayout rewardContainer, SpinStartButton spinButton, ConstraintLayout rewardInfo, SpinView spinView,
                                      LottieAnimationView triangleAnimation, FrameLayout overlay) {
        super(bindingComponent, root, localFieldCount);
        // Each argument lands in the field of the same name, so callers must pass views in
        // parameter order. Swapping two arguments of the same type, such as the AppCompatTextView
        // ones, still compiles but binds the wrong view.
        this.iconButton = iconButton;
        this.descriptionText = descriptionText;
        this.unavailableText = unavailableText;
        this.titleText = titleText;
        this.buttonText = buttonText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.rewardTitle = rewardTitle;
        this.rewardButtons = rewardButtons;
        this.rewardContainer = rewardContainer;
        this.spinButton = spinButton;
        this.rewardInfo = rewardInfo;
        this.spinView = spinView;
        this.triangleAnimation = triangleAnimation;
        this.overlay = overlay;
    }

    /**
     * Returns whatever a subclass last stored, or null before any view model is set.
     */
    @Nullable
    public SpinViewModel getViewModel() {
        return mViewModel;
    }
}
