/*
 * Dismiss listener that, whenever its dialog closes, calls clearDialogState on the DialogManager
 * singleton.
 */
package com.priteno.managers;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager.INSTANCE.clearDialogState();
    }
}
