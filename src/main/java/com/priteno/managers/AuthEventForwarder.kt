/*
 * Passes each session event straight on to ChatManager.onAuthStateChanged.
 */
package com.priteno.managers

// Function1<SessionEvent?, Unit>
object AuthEventForwarder : Function1<AuthManager.SessionEvent?, Unit> {
    override fun invoke(event: AuthManager.SessionEvent?) {
        // A null event throws NullPointerException here.
        ChatManager.onAuthStateChanged(event!!)
    }
}
