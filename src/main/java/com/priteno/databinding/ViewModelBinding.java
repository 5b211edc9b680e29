/*
 * Abstract data-binding base for a row with an icon, a label and a container, driven by a
 * LabeledText view model that concrete bindings receive through setViewModel.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.LabeledText;

public abstract class ViewModelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final LinearLayout container;
    /**
     * The constructor does not set this field, so it is null until a concrete subclass's
     * setViewModel stores one.
     */
    protected LabeledText viewModel;

    protected ViewModelBinding(Object object, View view, int localFieldCount, AppCompatImageView iconImage, AppCompatTextView labelText, LinearLayout container) {
        super(object, view, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.container = container;
    }

    public abstract void setViewModel(LabeledText viewModel);
}
