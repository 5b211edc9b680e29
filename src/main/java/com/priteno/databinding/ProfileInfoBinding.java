/*
 * Abstract binding base keeping an icon, a label, a value text and a frame container, plus a
 * PlainViewModel for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PlainViewModel;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final FrameLayout container;
    protected PlainViewModel viewModel;
    /**
     * The check icon, the text view named unusedImageView and the selector layout only keep the
     * constructor's parameter order and are not stored, so just four views stay public.
     */
    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatImageView unusedCheckIcon
        , AppCompatTextView labelView
        , AppCompatTextView unusedImageView
        , AppCompatTextView valueView
        , FrameLayout container
        , LinearLayout unusedSelector
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.container = container;
    }
}
