/*
 * Applies install-tracking data from the server: it marks the install as tracked, stores a
 * reinstall time, saves any refresh token and publishes welcome-back data.
 */
package com.priteno.managers

import com.priteno.server.model.TrackInstallData
import com.priteno.utils.PrefsStore

internal object InstallDataHandler : (TrackInstallData) -> Unit {
    override fun invoke(data: TrackInstallData) {
        PrefsStore.markInstallTracked()
        // reinstall is nullable, and only an explicit true records the time.
        if (data.reinstall == true) {
            PrefsStore.reinstallTime = System.currentTimeMillis()
        }
        val refreshToken = data.refreshToken
        // A null or empty refresh token leaves the saved token untouched.
        if (refreshToken != null && refreshToken.isNotEmpty())
            AuthManager.saveRefreshToken(refreshToken)
        val welcomeBackData = data.welcomeBack
        if (welcomeBackData != null)
            TrackingManager.welcomeBackSubject.onNext(welcomeBackData)
        else
            TrackingManager.welcomeBackSubject.onNext(TrackInstallData.WelcomeBackData.EMPTY_WELCOME_BACK_DATA)
    }
}
