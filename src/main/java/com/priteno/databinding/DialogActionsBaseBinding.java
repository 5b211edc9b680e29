package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.dialogs.ConfirmDialog;

/**
 * Base binding of the two-button confirm row (verify_skip_dialog), bound to a
 * ConfirmDialog.ConfirmListener.
 */
public abstract class DialogActionsBaseBinding extends ViewDataBinding {
    protected ConfirmDialog.ConfirmListener listener;

    protected DialogActionsBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
