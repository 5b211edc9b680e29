/*
 * Routes session events: AUTH starts the login flow, while LOGOUT disposes the auth and work
 * subscriptions before running the logout flow.
 */
package com.priteno.managers

internal object AuthStateHandler : (AuthManager.SessionEvent?) -> Unit {

    override fun invoke(sessionEvent: AuthManager.SessionEvent?) {
        // Null and any other event fall through and do nothing.
        when (sessionEvent) {
            AuthManager.SessionEvent.AUTH -> AppSessionManager.onLogin()
            AuthManager.SessionEvent.LOGOUT -> {
                AppSessionManager.getAuthDisposable()?.dispose()
                AppSessionManager.getWorkHandle()?.dispose()
                AppSessionManager.onLogout()
            }
            else -> {}
        }
    }

}
