/*
 * Forwards every authentication session event to SurveyManager's onAuthEvent handler.
 */
package com.priteno.managers

class AuthEventHandler : Function1<AuthManager.SessionEvent, Unit> {
    override fun invoke(event: AuthManager.SessionEvent) {
        SurveyManager.onAuthEvent(event)
    }
}
