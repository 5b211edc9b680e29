/*
 * Abstract binding with no view fields that only adds a protected PlainViewModel variable and
 * passes the binding component, root view and observable field count straight to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PlainViewModel;

public abstract class SecondaryViewModelBinding extends ViewDataBinding {
    protected PlainViewModel viewModel;

    protected SecondaryViewModelBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
