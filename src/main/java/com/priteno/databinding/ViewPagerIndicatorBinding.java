/*
 * Abstract data-binding holder for a paged guide. A ViewPager2, a CircleIndicator3 and their root
 * layout are public final fields. Abstract setters, which concrete subclasses must implement,
 * accept the adapter, a page-change callback and the current page index.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.adapters.GuideTipAdapter;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final ViewPager2 viewPager;

    protected GuideTipAdapter mAdapter;

    protected ViewPager2.OnPageChangeCallback mPageChangeListener;

    /**
     * Boxed Integer that starts as null.
     */
    protected Integer mCurrentPage;

    /**
     * Stores the three views after ViewDataBinding takes the component, root and observed-field
     * count.
     */
    protected ViewPagerIndicatorBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout rootLayout, CircleIndicator3 indicator, ViewPager2 viewPager) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }


    public abstract void setAdapter(GuideTipAdapter Adapter);


    public abstract void setPageChangeListener(ViewPager2.OnPageChangeCallback PageChangeListener);


    public abstract void setCurrentPage(Integer CurrentPage);

}
