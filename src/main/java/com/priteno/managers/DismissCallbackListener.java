/*
 * Dialog dismiss listener that hands its stored Kotlin callback to the dialog manager singleton
 * whenever the dialog is dismissed.
 */
package com.priteno.managers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 function;

    // Constructor
    public DismissCallbackListener(Function0 function) {
        this.function = function;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog argument is ignored.
        DialogManager.INSTANCE.dismissWithCallback(this.function);
    }
}
