/*
 * Abstract binding holding an image, two LinearLayouts and a RecyclerView from one layout, with a
 * SettingsViewModel field for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.SettingsViewModel;

public abstract class ScrollListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final RecyclerView recyclerView;
    protected SettingsViewModel viewModel;

    /**
     * Argument and field names cross: linearContainer becomes leftContainer, and the parameter
     * named frameContainer, also a LinearLayout, becomes rightContainer, so callers must keep this
     * order.
     */
    protected ScrollListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, FrameLayout line, TextView titleTitleText, LinearLayout linearContainer, LinearLayout frameContainer, NestedScrollView scrollView, RecyclerView recyclerView, View spaceDiscoverHeight) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.leftContainer = linearContainer;
        this.rightContainer = frameContainer;
        this.recyclerView = recyclerView;
    }
}
