/*
 * Holds typed references to a pager screen's ViewPager2, tab layout and title text. Subclasses
 * must accept a BottomSheetPagerVM through setViewModel().
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.BottomSheetPagerVM;

public abstract class PagerScreenBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final AppCompatTextView titleText;
    protected BottomSheetPagerVM viewModel;

    public abstract void setViewModel(BottomSheetPagerVM bottomSheetPagerVM);

    /**
     * Views are matched by position, so subclasses must pass them in this order; the pager is the
     * sixth view argument.
     */
    protected PagerScreenBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatTextView appCompatTextView, FrameLayout frameLayout, LinearLayout linearLayout2, View view2, ViewPager2 viewPager2, View view3) {
        super(obj, view, i);
        this.tabLayout = linearLayout;
        this.titleText = appCompatTextView;
        this.pager = viewPager2;
    }
}
