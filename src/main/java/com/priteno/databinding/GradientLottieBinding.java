/*
 * Abstract binding base that keeps a frame container, a row of buttons and a Lottie animation
 * view, plus a NameDialogViewModel for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.NameDialogViewModel;
import com.priteno.views.GradientTextView;

public abstract class GradientLottieBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final LottieAnimationView animationView;
    protected NameDialogViewModel viewModel;
    /**
     * The title, subtitle, Lottie container, gradient submit button and divider arguments only
     * fill the constructor's parameter order and are dropped, so just three views stay reachable.
     */
    protected GradientLottieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , AppCompatTextView unusedTitleView
        , AppCompatTextView unusedSubtitleView
        , FrameLayout unusedLottieContainer
        , GradientTextView unusedSubmitButton
        , LinearLayout buttonsLayout
        , View unusedDivider
        , LottieAnimationView animationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.buttonsLayout = buttonsLayout;
        this.animationView = animationView;
    }
}
