/*
 * Exposes the title, icon, value and action views of a purchase confirmation row. It declares
 * setters for a title, a subtitle, a description, a count and a slot named viewModel that is typed
 * as a ConfirmListener.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.MicroFeaturePurchaseViewModel;

public abstract class TextFieldsBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView actionView;
    protected String title;
    protected String subtitle;
    protected String description;
    /**
     * A boxed Integer, so count can be null as well as any int. A null value needs handling before
     * it is unboxed.
     */
    protected Integer count;
    protected MicroFeaturePurchaseViewModel.ConfirmListener viewModel;

    protected TextFieldsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , AppCompatImageView iconView
        , AppCompatTextView valueView
        , AppCompatTextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.actionView = actionView;
    }
    /**
     * Each of the five abstract setters pairs with one protected field above, and the subclass
     * decides how each value reaches the views.
     */
    public abstract void setTitle(String title);

    public abstract void setCount(Integer count);

    public abstract void setViewModel(MicroFeaturePurchaseViewModel.ConfirmListener viewModel);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

}
