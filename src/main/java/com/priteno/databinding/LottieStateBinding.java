/*
 * Abstract binding for a scrolling page layout: it keeps a Lottie animation, a NestedScrollView, a
 * content LinearLayout, an icon, a title and two frames, plus a PageViewModel field for subclasses
 * to bind. The constructor initialises ViewDataBinding and then assigns each view argument to its
 * field.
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
import com.priteno.viewmodels.PageViewModel;

public abstract class LottieStateBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final FrameLayout frameStart;
    @NonNull
    public final FrameLayout frameEnd;
    @NonNull
    public final AppCompatTextView titleText;
    protected PageViewModel viewModel;

    /**
     * Parameter names differ from field names: scrollableContent is stored as contentLayout and
     * footerContainer as scrollView, while the two frames fill frameStart and then frameEnd in
     * argument order.
     */
    protected LottieStateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout scrollableContent, LottieAnimationView view, NestedScrollView footerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = appCompatTextView;
        this.iconView = appCompatImageView;
        this.frameStart = frameLayout;
        this.frameEnd = frameLayout2;
        this.contentLayout = scrollableContent;
        this.animationView = view;
        this.scrollView = footerContainer;
    }
}
