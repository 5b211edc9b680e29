/*
 * Holds an icon image, a RecyclerView and a RelativeLayout as public fields, with an
 * UnsubscribeViewModel slot that subclasses fill.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.UnsubscribeViewModel;

public abstract class RelativeListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Not assigned by the constructor; it stays null until a subclass stores a model.
     */
    protected UnsubscribeViewModel viewModel;

    protected RelativeListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage, RecyclerView recyclerView, AppCompatImageView favoriteIcon, RelativeLayout rootLayout, TextView subtitleText, TextView titleText) {
        // The base class receives the root and the number of observable slots its subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
