/*
 * Exposes the views of a layout that pairs an image, a progress bar, a content area, a divider and
 * a ViewPager2 pager, and ties them to a PromoViewModel. Concrete subclasses implement
 * setViewModel, and the protected viewModel field gives them a place to hold the model.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.PromoViewModel;

public abstract class AiAssistantBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Left null by the constructor; only subclasses or classes in this package can assign it.
     */
    protected PromoViewModel viewModel;

    /**
     * Passes obj, view and i unchanged to ViewDataBinding, then stores the image, progress bar,
     * content layout, divider and pager in final fields so callers reach them without lookups.
     */
    protected AiAssistantBinding(Object obj, View view, int i, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView, ProgressBar progressBar, RelativeLayout contentLayout, View divider, LinearLayout optionLayout, ViewPager2 viewPager) {
        super(obj, view, i);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so each concrete subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(PromoViewModel promoViewModel);
}
