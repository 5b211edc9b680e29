/*
 * Combines an enabled flag with a session check. When both hold, it starts status polling and
 * returns true. Otherwise it disposes any current status subscription and returns false.
 */
package com.priteno.managers

import com.priteno.server.session.Session
import com.priteno.server.session.SessionManager

internal object SessionValidityFunction : (Boolean, Session) -> Boolean {
    override fun invoke(enabled: Boolean, session: Session): Boolean {
        return if (enabled && SessionManager.isSessionValid(session)) {
            AnimatorEndListener.startStatusPolling()
            true
        } else {
            val disposable = AnimatorEndListener.getStatusDisposable()
            disposable?.dispose()
            false
        }
    }
}
