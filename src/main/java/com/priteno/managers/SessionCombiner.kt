/*
 * Gives ProfileManager.updateSessionSubscription the (Boolean, Session) -> Boolean function shape,
 * so it can be passed wherever such a combining function is expected.
 */
package com.priteno.managers

import com.priteno.server.session.Session

/**
 * Stateless singleton returning whatever ProfileManager.updateSessionSubscription returns for
 * both arguments.
 */
internal class SessionCombiner private constructor() : (Boolean, Session) -> Boolean {
    override fun invoke(booleanValue: Boolean, session: Session): Boolean {
        return ProfileManager.updateSessionSubscription(booleanValue, session)
    }

    companion object {
        val instance = SessionCombiner()
    }
}
