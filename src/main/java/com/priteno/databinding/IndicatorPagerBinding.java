/*
 * Abstract data-binding base for a pager screen with a progress indicator. It exposes the
 * indicator, pager, background, close and next buttons, container, logo and two spacer views as
 * public final fields. A generated subclass fills these fields through the constructor and binds
 * the PlaceholderViewModel held in viewModel.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.PlaceholderViewModel;
import com.priteno.views.indicators.ProgressIndicatorView;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
    @NonNull
    public final ProgressIndicatorView indicator;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final View topSpacer;
    @NonNull
    public final View bottomSpacer;
    /**
     * Protected so a subclass setter can assign it; it stays null until the subclass sets it.
     */
    protected PlaceholderViewModel viewModel;

    /**
     * The subclass passes views already found by mapBindings; i is forwarded to ViewDataBinding as
     * its count of locally observed fields.
     */
    protected IndicatorPagerBinding(Object obj, View view, int i, ProgressIndicatorView progressIndicator, ViewPager2 pager, CoordinatorLayout rootLayout, View backgroundView, AppCompatImageView closeButton, TextView textView, AppCompatImageView nextButton, CardView cardLayout, FrameLayout container, AppCompatImageView logoImage, LinearLayout topLayout, RelativeLayout contentOffsetArea, RelativeLayout bottomLayout, View topSpacer, View bottomSpacer) {
        // The super call must come first; it records the binding component and root view before
        // any field is assigned.
        super(obj, view, i);
        this.indicator = progressIndicator;
        this.pager = pager;
        this.backgroundView = backgroundView;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.container = container;
        this.logoImage = logoImage;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }
}
