/*
 * Abstract data-binding base that pairs a ViewPager2 with a ResizableIndicatorView and declares a
 * ProfileVerifyViewModel variable, which stays null until a subclass sets it.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.ProfileVerifyViewModel;
import com.priteno.views.indicators.ResizableIndicatorView;

public abstract class IndicatorPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final ResizableIndicatorView indicatorView;
    @NonNull
    public final ViewPager2 pagerView;
    protected ProfileVerifyViewModel viewModel;

    /**
     * n goes to the ViewDataBinding base as the count of observable local fields the subclass
     * tracks.
     */
    protected IndicatorPagerBinding2(Object object, View view, int n, ResizableIndicatorView resizableIndicatorView, ViewPager2 viewPager2) {
        super(object, view, n);
        this.indicatorView = resizableIndicatorView;
        this.pagerView = viewPager2;
    }
}
