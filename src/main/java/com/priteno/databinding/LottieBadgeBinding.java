/*
 * Holds a Lottie animation view, a badge text view and a MicroFeatureViewModel variable for
 * concrete bindings of a layout that pairs an animation with a badge label.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.MicroFeatureViewModel;

public abstract class LottieBadgeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatTextView badgeText;
    // variables
    protected MicroFeatureViewModel viewModel;

    protected LottieBadgeBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView animationView
        , AppCompatTextView labelText
        , AppCompatTextView badgeText
        , View dividerView
        ) {
        // ViewDataBinding receives the component, root and observable slot count. The two views
        // are then stored in public final fields for callers.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.badgeText = badgeText;
    }
}
