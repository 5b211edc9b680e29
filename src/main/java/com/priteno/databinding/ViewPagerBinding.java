/*
 * Abstract binding that exposes a single ViewPager2 and leaves delivering the BottomSheetPagerVM
 * to subclasses through setViewModel.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.BottomSheetPagerVM;

public abstract class ViewPagerBinding extends ViewDataBinding {
    protected BottomSheetPagerVM viewModel;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Abstract, so each concrete binding decides how the view model reaches its views.
     */
    public abstract void setViewModel(BottomSheetPagerVM bottomSheetPagerVM);

    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
