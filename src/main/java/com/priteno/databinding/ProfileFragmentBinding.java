/*
 * Abstract binding for a screen with a header, progress bar, content and loading frames, button
 * and footer rows, an overlay, a page counter and a ViewPager2, exposing nineteen of its views as
 * non-null fields. A static inflate builds the tree from a layout resource and attaches it to a
 * parent. ViewDataBinding is initialized before any field is assigned. There is no view-model
 * slot, so data reaches these views only through code that uses the fields directly.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.views.GradientProgressBar;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final GradientProgressBar progressBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final LinearLayout footerLeftLayout;
    @NonNull
    public final LinearLayout footerRightLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final AppCompatTextView pageCountText;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Takes twenty-eight views and stores nineteen. The blur image and blur view, the gradient,
     * dismiss and action texts and views, and the decor view are not kept in fields.
     */
    protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView countText
        , GradientProgressBar progressBar
        , FrameLayout contentFrame
        , AppCompatTextView durationText
        , LinearLayout buttonsLayout
        , AppCompatImageView closeImage
        , LottieAnimationView animationView
        , AppCompatImageView thumbnailImage
        , AppCompatTextView captionText
        , AppCompatImageView arrowImage
        , LinearLayout footerLeftLayout
        , LinearLayout footerRightLayout
        , LinearLayout footerLayout
        , AppCompatImageView blurImage
        , AppCompatTextView gradientText
        , AppCompatTextView dismissText
        , AppCompatTextView actionText
        , RelativeLayout overlayLayout
        , View blurView
        , View decorView
        , View dismissView
        , View gradientView
        , View actionView
        , FrameLayout loadingFrame
        , AppCompatTextView pageCountText
        , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
        this.durationText = durationText;
        this.buttonsLayout = buttonsLayout;
        this.closeImage = closeImage;
        this.animationView = animationView;
        this.thumbnailImage = thumbnailImage;
        this.captionText = captionText;
        this.arrowImage = arrowImage;
        this.footerLeftLayout = footerLeftLayout;
        this.footerRightLayout = footerRightLayout;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
        this.loadingFrame = loadingFrame;
        this.pageCountText = pageCountText;
        this.pager = pager;
    }

    /**
     * Inflates survey_answers_view through ViewDataBinding.inflateInternal with attachToParent
     * true and a null component, then casts the result. With a non-null root the new tree is added
     * to it as a child; a null root gives a detached tree. If that layout's binding is not a
     * ProfileFragmentBinding, the cast throws ClassCastException.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.survey_answers_view, root, true, null);
    }

}
