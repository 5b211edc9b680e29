/*
 * Base dialog binding that holds an ActionViewModel for subclasses. Its constructor just forwards
 * the component, root and observed-field count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.dialog.ActionViewModel;

public abstract class DialogBinding extends ViewDataBinding {
    protected ActionViewModel viewModel;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount, View contentView) {
        super(bindingComponent, root, localFieldCount);
    }
}
