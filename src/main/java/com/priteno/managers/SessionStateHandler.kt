/*
 * Publishes the session's state on AuthManager's session subject: IDLE when the refresh token is
 * non-empty, NO_SESSION when it is empty.
 */
package com.priteno.managers

import com.priteno.server.session.Session

internal object SessionStateHandler : Function1<Session, Unit> {
    override fun invoke(session: Session) {
        AuthManager.getSessionSubject()
            .onNext(
                if (session.refreshToken.isNotEmpty()) AuthManager.SessionEvent.IDLE
                else AuthManager.SessionEvent.NO_SESSION
            )
    }
}
