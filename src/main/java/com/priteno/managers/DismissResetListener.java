/*
 * Stateless dismiss listener: each dismissal calls resetDialogState on the dialog manager
 * singleton, whichever dialog fired it.
 */
package com.priteno.managers;

import android.content.DialogInterface;

public final class DismissResetListener implements DialogInterface.OnDismissListener {
    // Constructor
    public DismissResetListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager.INSTANCE.resetDialogState();
    }
}
