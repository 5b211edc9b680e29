/*
 * Abstract binding exposing a pager screen's image, title and subtitle texts, ViewPager2 with its
 * CircleIndicator3, and root RelativeLayout as public fields. It also holds a protected
 * HistoryAdapterViewModel for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.HistoryAdapterViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    protected HistoryAdapterViewModel viewModel;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each view argument is stored in its field. The first TextView becomes titleView and the
     * second subtitleView, so callers must keep that order.
     */
    protected OnboardingPagerBinding2(Object obj, View view, int i, ImageView imageView, TextView textView, CircleIndicator3 circleIndicator3, TextView textView2, ViewPager2 viewPager2, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.imageView = imageView;
        this.titleView = textView;
        this.indicator = circleIndicator3;
        this.subtitleView = textView2;
        this.viewPager = viewPager2;
        this.rootLayout = relativeLayout;
    }
}
