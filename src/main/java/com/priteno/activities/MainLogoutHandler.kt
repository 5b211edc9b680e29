/*
 * A session-event handler that reopens the auth screen through AppManager.openAuth(false) on
 * LOGOUT or NO_SESSION; it ignores every other event.
 */
package com.priteno.activities

import com.priteno.managers.AuthManager
import com.priteno.managers.AppManager

internal class MainLogoutHandler(private val activity: MainActivity) : (AuthManager.SessionEvent) -> Unit {
    override fun invoke(event: AuthManager.SessionEvent) {
        if (event == AuthManager.SessionEvent.LOGOUT || event == AuthManager.SessionEvent.NO_SESSION) {
            AppManager.openAuth(false)
        }
    }
}
