package com.priteno.managers;

import android.content.DialogInterface;

import com.priteno.server.model.FbRegBody;

public final class FbRegResetDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Fails with NullPointerException if AuthManager.INSTANCE is null, so nothing is emitted
        // in that case.
        AuthManager.INSTANCE.getClass();

        AuthManager.INSTANCE.getFbRegistrationSubject().onNext(new FbRegBody(null, 0L, null, null, "", false, "", false, ""));
    }
}
