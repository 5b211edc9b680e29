/*
 * Abstract binding that holds eleven view references (frames, images, a linear layout and text
 * views) and a BoostInfoViewModel slot. A concrete subclass finds the views, hands them to the
 * constructor and implements the binding passes, and this class only stores them. The view fields
 * are final, so each keeps the view it was given when the binding was built.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.BoostInfoViewModel;

/**
 * Base binding of the boost info popup (boost_info_popup), bound to a BoostInfoViewModel.
 */
public abstract class BaseBoostInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Despite the shared prefix, flFirstItemDrawable is a FrameLayout and flSecondItemDrawable is
     * an ImageView, so code must not treat the two alike.
     */
    @NonNull
    public final FrameLayout flFirstItemDrawable;

    @NonNull
    public final ImageView flSecondItemDrawable;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout backgroundView;

    @NonNull
    public final TextView clickableView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView firstItem;

    @NonNull
    public final TextView secondItem;

    @NonNull
    public final TextView thirdItem;

    /**
     * Nothing here assigns this field. A subclass or same-package code stores the bound view
     * model.
     */
    protected BoostInfoViewModel viewModel;

    /**
     * Each argument is stored as given, in parameter order. With five TextView parameters in a
     * row, a swapped pair still compiles and binds the wrong view.
     */
    protected BaseBoostInfoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, FrameLayout flFirstItemDrawable, ImageView flSecondItemDrawable, ImageView icon, LinearLayout backgroundView, TextView clickableView, TextView title, TextView subtitle, TextView firstItem, TextView secondItem, TextView thirdItem) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.flFirstItemDrawable = flFirstItemDrawable;
        this.flSecondItemDrawable = flSecondItemDrawable;
        this.icon = icon;
        this.backgroundView = backgroundView;
        this.clickableView = clickableView;
        this.title = title;
        this.subtitle = subtitle;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
