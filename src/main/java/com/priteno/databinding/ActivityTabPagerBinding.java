/*
 * Abstract data-binding base that holds one layout's tab strip container, ViewPager2 and badge tab
 * view as public final fields, plus a view model slot for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.ActivityCounterViewModel;
import com.priteno.views.BadgeActivityTabView;

public abstract class ActivityTabPagerBinding extends ViewDataBinding {
    /**
     * Not read or set in this class; a subclass assigns it when the view model variable is bound.
     */
    protected ActivityCounterViewModel viewModel;

    /**
     * Of the four view arguments only the LinearLayout, ViewPager2 and badge view are kept; the
     * FrameLayout argument is accepted but not stored.
     */
    protected ActivityTabPagerBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout, ViewPager2 viewPager2, BadgeActivityTabView badgeActivityTabView) {
        super(obj, view, i);
        this.tabContainer = linearLayout;
        this.viewPager = viewPager2;
        this.tabView = badgeActivityTabView;
    }

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final BadgeActivityTabView tabView;

    @NonNull
    public final ViewPager2 viewPager;
}
