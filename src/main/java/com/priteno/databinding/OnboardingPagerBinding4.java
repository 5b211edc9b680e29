/*
 * Base binding for an onboarding pager layout with a premium offer. It holds views such as two
 * ViewPager2 pagers, a circle indicator, several texts, an icon and two frames, plus a
 * PremiumOfferViewModel slot. Subclasses pass the mapped views to the constructor, which forwards
 * the component, root and observed-field count to ViewDataBinding and stores the kept views in
 * final public fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.payment.PremiumOfferViewModel;
import com.priteno.views.GradientTextView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingPagerBinding4 extends ViewDataBinding
{
    @NonNull
    public final TextView buttonView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final ViewPager2 secondaryPager;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout footerLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * The CircleIndicator3 that shows the page position; it is kept separate from the pager views.
     */
    @NonNull
    public final CircleIndicator3 pageIndicator;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Declared here for subclasses to set and read; this class itself never reads it.
     */
    protected PremiumOfferViewModel viewModel;
    
    /**
     * n is the count of observed fields given to ViewDataBinding. Each kept view is stored exactly
     * as passed, without any checks.
     */
    protected OnboardingPagerBinding4(final Object o, final View view, final int n, final TextView titleView, final AppCompatTextView actionView, final View view2, final ViewPager2 pager, final AppCompatImageView iconView, final FrameLayout containerLayout, final FrameLayout frameLayout, final GradientTextView gradientTextView, final CircleIndicator3 pageIndicator, final TextView subtitleView, final TextView descriptionView, final LinearLayout linearLayout, final TextView buttonView, final FrameLayout footerLayout, final LinearLayout linearLayout2, final TextView textView, final ViewPager2 secondaryPager) {
        super(o, view, n);
        this.titleView = titleView;
        this.actionView = actionView;
        this.pager = pager;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.pageIndicator = pageIndicator;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.buttonView = buttonView;
        this.footerLayout = footerLayout;
        this.secondaryPager = secondaryPager;
    }
}
