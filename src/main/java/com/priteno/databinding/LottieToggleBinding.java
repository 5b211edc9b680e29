/*
 * Abstract binding base holding a frame container and a Lottie animation view, with an active flag
 * for subclasses and an abstract setLoading they must implement.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieToggleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LottieAnimationView animationView;
    protected boolean active;
    /**
     * The divider argument keeps the parameter order but is not stored.
     */
    protected LottieToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , LottieAnimationView animationView
        , View unusedDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.animationView = animationView;
    }
    public abstract void setLoading(boolean loading);
}
