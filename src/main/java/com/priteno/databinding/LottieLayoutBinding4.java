/*
 * Declares the abstract base for a layout binding that holds a LottieAnimationView among other
 * views. It keeps the views a subclass passes in as public final fields, plus a protected view
 * model slot for subclasses to read while binding. The base binds nothing itself and only forwards
 * the binding component, root view and local field count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.SpinRewardViewModel;

/**
 * Base binding that holds the views of the Lottie layout and the SpinRewardViewModel variable
 * for subclasses to bind.
 */
public abstract class LottieLayoutBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final FrameLayout containerView;
    @NonNull
    public final FrameLayout badgeContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    protected SpinRewardViewModel viewModel;

    /**
     * Arguments are matched by position, not by name. The buttonLayout argument becomes
     * containerView and videoLayout becomes badgeContainer, so a caller must pass the views in
     * exactly this order.
     */
    protected LottieLayoutBinding4(Object bindingComponent, View root, int localFieldCount, ImageView imageView, AppCompatImageView titleView, AppCompatTextView subtitleView, AppCompatTextView nameView, AppCompatTextView textView, AppCompatTextView countView, AppCompatTextView badge, FrameLayout buttonLayout, FrameLayout videoLayout, LinearLayout contentLayout, LottieAnimationView animationView, View view1, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
        this.countView = countView;
        this.containerView = buttonLayout;
        this.badgeContainer = videoLayout;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
    }
}
