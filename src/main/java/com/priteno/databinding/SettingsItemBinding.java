/*
 * Abstract data-binding holder for a settings row that exposes a title and a value text view and
 * keeps a LoseSpinViewModel field for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.LoseSpinViewModel;

public abstract class SettingsItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;
    protected LoseSpinViewModel viewModel;

    /**
     * Views are matched by position: titleView is the first text view argument and valueView the
     * fourth, and the two in between are not assigned.
     */
    protected SettingsItemBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.valueView = appCompatTextView4;
    }
}
