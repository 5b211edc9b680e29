/*
 * Abstract base for list-screen bindings. It keeps six of the views it is given as public fields
 * and offers a protected StringListVM slot for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.StringListVM;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * Not assigned in this class, so it stays null until a subclass stores a value.
     */
    protected StringListVM viewModel;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView caption;
    @NonNull
    public final RecyclerView list;

    /**
     * Only image, container, title, subtitle, caption and list are kept, and the other views
     * passed in are dropped. localFieldCount is forwarded to ViewDataBinding, which uses it to
     * size its slots for observed fields.
     */
    protected ListScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, FrameLayout container, ImageView secondImage, LinearLayout contentLayout, TextView title, TextView subtitle, TextView firstText, TextView secondText, TextView caption, TextView thirdText, View firstView, View secondView, View thirdView, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.list = list;
    }
}
