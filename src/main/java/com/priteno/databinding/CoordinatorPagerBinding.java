/*
 * Declares the abstract binding for a layout that places a ViewPager2 within a CoordinatorLayout
 * and FrameLayout. It exposes those three views as final fields and keeps the bound
 * StoriesViewModel3 in a protected field for a subclass to set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.StoriesViewModel3;

public abstract class CoordinatorPagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The constructor does not assign this, so it stays null until a subclass sets it.
     */
    protected StoriesViewModel3 pagerViewModel;
    @NonNull
    public final ViewPager2 viewPager;

    protected CoordinatorPagerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, FrameLayout frameLayout, ViewPager2 viewPager, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.viewPager = viewPager;
        this.coordinatorLayout = coordinatorLayout;
    }
}
