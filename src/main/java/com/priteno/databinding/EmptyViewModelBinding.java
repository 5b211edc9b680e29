/*
 * Declares an abstract binding with no view fields, only a protected StatusViewModel slot that a
 * subclass fills.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StatusViewModel;

public abstract class EmptyViewModelBinding extends ViewDataBinding {
    protected StatusViewModel viewModel;

    protected EmptyViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
