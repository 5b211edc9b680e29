/*
 * Holds public references to the views of a layout with a name, an avatar, two animations, a
 * progress bar and several containers, plus a LikeBookBoosterViewModel variable for concrete
 * bindings. The constructor takes every view from a subclass in layout order and stores some of
 * them in public final fields. Its field named root is filled from the rootContainer argument, not
 * from the root passed to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.LikeBookBoosterViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientTextView;
import com.priteno.views.RadiantProgressBar;

public abstract class ProfileFragmentBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final View root;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final GlideImageView avatarImage;
    @NonNull
    public final GradientTextView gradientText;
    /**
     * A second Lottie view, separate from animationView; each one is set from its own argument.
     */
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final RelativeLayout badgeContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final View background;
    @NonNull
    public final View overlay;
    @NonNull
    public final RadiantProgressBar progressBar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final GradientTextView valueText;
    @NonNull
    public final LinearLayout footerLayout;
    // variables
    protected LikeBookBoosterViewModel viewModel;

    /**
     * Subclasses must pass the views in exactly this order. Several neighbouring parameters share
     * a type (View, RelativeLayout, AppCompatTextView), so a swap would still compile but store
     * the wrong view.
     */
    protected ProfileFragmentBinding2(Object bindingComponent, View root, int localFieldCount
        , View rootContainer
        , RelativeLayout headerLayout
        , AppCompatTextView nameText
        , LottieAnimationView animationView
        , AppCompatImageView iconView
        , AppCompatTextView hintText
        , AppCompatTextView counterText
        , AppCompatTextView captionText
        , GlideImageView avatarImage
        , GradientTextView gradientText
        , LottieAnimationView progressAnimation
        , RelativeLayout badgeContainer
        , RelativeLayout sideLayout
        , View divider
        , View background
        , View overlay
        , RadiantProgressBar progressBar
        , AppCompatImageView iconAccent
        , RelativeLayout contentLayout
        , LinearLayout actionsLayout
        , AppCompatTextView subtitleText
        , GradientTextView valueText
        , AppCompatTextView labelText
        , LinearLayout footerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        // The this. prefix is required because the parameter named root hides the field; the field
        // receives rootContainer.
        this.root = rootContainer;
        this.nameText = nameText;
        this.animationView = animationView;
        this.iconView = iconView;
        this.captionText = captionText;
        this.avatarImage = avatarImage;
        this.gradientText = gradientText;
        this.progressAnimation = progressAnimation;
        this.badgeContainer = badgeContainer;
        this.divider = divider;
        this.background = background;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
    }
}
