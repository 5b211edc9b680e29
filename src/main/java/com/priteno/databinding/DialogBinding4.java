/*
 * Abstract data-binding base that holds a CallbackDialogViewModel for subclasses and passes
 * construction straight to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.dialog.CallbackDialogViewModel;

public abstract class DialogBinding4 extends ViewDataBinding {
    protected CallbackDialogViewModel mViewModel;

    protected DialogBinding4(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
