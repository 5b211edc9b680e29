/*
 * Ignores the SessionEvent and asks AuthManager to refresh the session using the Session's refresh
 * token.
 */
package com.priteno.managers

import com.priteno.server.session.Session

internal object SessionRestoreHandler : Function2<Session, AuthManager.SessionEvent, Unit> {
    override fun invoke(session: Session, event: AuthManager.SessionEvent) {
        AuthManager.refreshSession(session.refreshToken)
    }
}
