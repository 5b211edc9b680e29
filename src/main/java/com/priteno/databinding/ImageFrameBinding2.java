/*
 * Holds two image views and their frame container for the item_indicator_stable_selection layout;
 * bind attaches the binding to a view already inflated from it.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final FrameLayout container;

    protected ImageFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconOne, AppCompatImageView iconTwo, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.container = container;
    }

    /**
     * bind passes a null binding component and the layout id to ViewDataBinding.bind and casts the
     * returned binding to this type.
     */
    @NonNull
    public static ImageFrameBinding2 bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ImageFrameBinding2) ViewDataBinding.bind(null, view, R.layout.item_indicator_stable_selection);
    }
}
