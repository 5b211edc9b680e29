/*
 * On any error, publishes the empty welcome-back data to TrackingManager.welcomeBackSubject, so
 * its subscribers still receive a value.
 */
package com.priteno.managers

import com.priteno.server.model.TrackInstallData

internal object ErrorHandlerA : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        TrackingManager.welcomeBackSubject.onNext(TrackInstallData.WelcomeBackData.EMPTY_WELCOME_BACK_DATA)
    }
}
