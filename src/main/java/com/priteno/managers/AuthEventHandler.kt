package com.priteno.managers

/**
 * Sends every emitted auth event to SurveyManager.onAuthEvent.
 */
class AuthEventHandler : Function1<AuthManager.AuthEvents, Unit> {
    override fun invoke(event: AuthManager.AuthEvents) {
        SurveyManager.onAuthEvent(event)
    }
}
