/*
 * Starts a version check by subscribing a VersionCheckAction to the app-init stream, with
 * ErrorLogger handling stream errors.
 */
package com.priteno.managers

import android.annotation.SuppressLint

public object AppVersionChecker : BaseSocketManager() {
    @SuppressLint("CheckResult")
    public fun checkAppVersion() {
        // Nothing is subscribed when no context is set, or when manager or its app-init observable
        // is null.
        context?.also {
            manager?.appInitObservable?.subscribe(VersionCheckAction(it), ErrorLogger)
        }
    }
}
