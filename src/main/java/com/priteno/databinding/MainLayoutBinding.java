/*
 * Abstract data-binding base for a screen layout that exposes its views as public final fields.
 * These include a pager, a recycler, top and bottom containers, a progress indicator, a Lottie
 * animation, several texts, images and dividers. A subclass supplies the views through the
 * constructor, and the protected viewModel field is left for it to hold.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ArchiveStoriesViewModel;
import com.priteno.views.indicators.ProgressIndicatorView;

public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final LinearLayout buttonsRow;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ProgressIndicatorView progressIndicator;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Protected so a subclass can keep the model it binds. It is null until assigned.
     */
    protected ArchiveStoriesViewModel viewModel;
    /**
     * Twenty-two view arguments arrive in one positional order that differs from the field
     * declaration order. Many share a type (ImageView, FrameLayout, LinearLayout, RelativeLayout,
     * TextView, View), so a subclass that swaps two of them still compiles but wires the wrong
     * view into a field. Callers must keep this exact sequence.
     */
    protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, LinearLayout buttonsRow, ImageView closeIcon, ProgressIndicatorView progressIndicator, AppCompatImageView avatar, AppCompatTextView titleText, CardView card, FrameLayout topContainer, FrameLayout bottomContainer, LinearLayout footer, LottieAnimationView animationView, RelativeLayout buttonsLayout, RelativeLayout contentLayout, TextView subtitleText, View firstDivider, View secondDivider, ViewPager2 pager, TextView hintText, RecyclerView recycler, CoordinatorLayout coordinator, View footerDivider, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.buttonsRow = buttonsRow;
        this.closeIcon = closeIcon;
        this.progressIndicator = progressIndicator;
        this.avatar = avatar;
        this.titleText = titleText;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.pager = pager;
        this.hintText = hintText;
        this.recycler = recycler;
        this.coordinator = coordinator;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
    }
}
