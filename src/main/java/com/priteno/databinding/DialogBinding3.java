/*
 * Abstract binding base for a confirm dialog layout; it holds the ConfirmDialog.ConfirmListener
 * for subclasses and passes construction straight to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.dialogs.ConfirmDialog;

public abstract class DialogBinding3 extends ViewDataBinding {

    protected ConfirmDialog.ConfirmListener listener;

    protected DialogBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
