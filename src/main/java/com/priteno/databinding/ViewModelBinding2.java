package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.UnreadCountViewModel;

/**
 * Abstract binding with no view fields that adds only a protected UnreadCountViewModel variable
 * and forwards its constructor arguments to ViewDataBinding.
 */
public abstract class ViewModelBinding2 extends ViewDataBinding {
    protected UnreadCountViewModel viewModel;

    protected ViewModelBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
