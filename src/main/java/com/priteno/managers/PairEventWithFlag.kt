/*
 * Combines a session event and the main-UI flag into the Pair that AuthReadyHandler destructures.
 */
package com.priteno.managers

// Function2<SessionEvent, Boolean, Pair<SessionEvent, Boolean>>
object PairEventWithFlag : Function2<AuthManager.SessionEvent, Boolean, Pair<AuthManager.SessionEvent, Boolean>> {
    override fun invoke(
        event: AuthManager.SessionEvent,
        hasMainUI: Boolean
    ): Pair<AuthManager.SessionEvent, Boolean> {
        return Pair(event, hasMainUI)
    }
}
