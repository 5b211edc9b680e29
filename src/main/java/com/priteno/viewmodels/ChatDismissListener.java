/*
 * Dialog dismiss listener that ignores the dialog and calls ChatPrivateVM.resetDeletedUserFlag on
 * the view model given at construction, each time it is dismissed.
 */
package com.priteno.viewmodels;

import android.content.DialogInterface;

public final class ChatDismissListener
implements DialogInterface.OnDismissListener {
    public final ChatPrivateVM chat;

    public ChatDismissListener(ChatPrivateVM chatPrivateVM) {
        this.chat = chatPrivateVM;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ChatPrivateVM.resetDeletedUserFlag(this.chat);
    }
}
