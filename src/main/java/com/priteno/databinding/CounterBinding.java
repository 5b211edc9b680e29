/*
 * Exposes typed references to a counter screen's container, title, subtitle, gradient text, inner
 * layout and Lottie animation. It also reserves protected slots for a tip adapter and a guidelines
 * view model. A subclass passes the inflated views to the constructor, which calls the base
 * ViewDataBinding constructor before storing them.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.GradientTextView;

public abstract class CounterBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Both slots start as null, and this class never writes them.
     */
    protected com.priteno.adapters.GuideTipAdapter mAdapter;
    protected com.priteno.viewmodels.GuidelinesViewModel mViewModel;

    /**
     * Views are matched by position, so callers must keep this exact argument order.
     */
    protected CounterBinding(Object component, View root, int localFieldCount, FrameLayout container, AppCompatTextView title, AppCompatTextView subtitle, FrameLayout frameLayout, GradientTextView gradientText, LinearLayout layout, View view, LottieAnimationView animation) {
        super(component, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.gradientText = gradientText;
        this.layout = layout;
        this.animation = animation;
    }
}
