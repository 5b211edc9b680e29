/*
 * Abstract holder for a scrolling screen's views (icon, label, frame, content, Lottie animation
 * and NestedScrollView) and a TwoStepLoginVM slot for concrete bindings to fill.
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
import com.priteno.viewmodels.TwoStepLoginVM;

public abstract class LottieScrollBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final NestedScrollView scrollView;
    protected TwoStepLoginVM viewModel;

    /**
     * Of the two FrameLayout arguments, only the first becomes frame. The int i goes to
     * ViewDataBinding as the number of observable slots, and the argument order must match what
     * the concrete binding passes.
     */
    protected LottieScrollBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, NestedScrollView nestedScrollView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.label = appCompatTextView;
        this.frame = frameLayout;
        this.content = linearLayout;
        this.animation = lottieAnimationView;
        this.scrollView = nestedScrollView;
    }
}
