/*
 * Abstract binding base that holds a PhotoDeclinedViewModel slot for subclasses and the dialog's
 * title text view; the constructor stores that view after passing the component, root and field
 * count up to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.dialog.PhotoDeclinedViewModel;

public abstract class DialogContentBinding extends ViewDataBinding {
    protected PhotoDeclinedViewModel viewModel;
    @NonNull
    public final AppCompatTextView titleText;

    protected DialogContentBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
    }
}
