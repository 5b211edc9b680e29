/*
 * Abstract data-binding base for a tabbed layout: the constructor keeps the outer container, the
 * SpannableTabLayout tab strip and the ViewPager2 as public fields, and a protected FragmentTabsVM
 * slot is left for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.FragmentTabsVM;
import com.priteno.views.SpannableTabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * Nothing here assigns this field, so it stays null until a subclass sets it.
     */
    protected FragmentTabsVM viewModel;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final SpannableTabLayout viewPagerLayout;

    protected TabsBinding(Object obj, View view, int i, LinearLayout linearLayout, SpannableTabLayout spannableTabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.container = linearLayout;
        this.viewPagerLayout = spannableTabLayout;
        this.viewPager = viewPager2;
    }
}
