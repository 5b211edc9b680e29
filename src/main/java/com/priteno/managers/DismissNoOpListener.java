/*
 * Stateless dismiss listener: each dismissal calls clearDialogState on the dialog manager
 * singleton, whichever dialog fired it.
 */
package com.priteno.managers;

import android.content.DialogInterface;

public final class DismissNoOpListener implements DialogInterface.OnDismissListener {
    // Constructor
    public DismissNoOpListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager.INSTANCE.clearDialogState();
    }
}
