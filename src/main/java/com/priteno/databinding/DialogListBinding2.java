/*
 * Holds typed references to the views of one bound layout and the PropertyListViewModel it is
 * bound to. The class is abstract: the constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and then stores the views, while binding logic and
 * setting viewModel are left to subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.dialog.PropertyListViewModel;

public abstract class DialogListBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Not assigned anywhere in this class, so it stays null until other code sets it.
     */
    protected PropertyListViewModel viewModel;

    protected DialogListBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, TextView textView, CardView cardView, FrameLayout frameLayout, LinearLayout buttonLl, LinearLayout llImage, RecyclerView recyclerView, View view, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = appCompatImageView;
        this.titleText = textView;
        this.container = frameLayout;
        this.recyclerView = recyclerView;
        this.divider = view;
        this.checkBox = appCompatCheckBox;
        this.subtitleText = appCompatTextView;
    }
}
