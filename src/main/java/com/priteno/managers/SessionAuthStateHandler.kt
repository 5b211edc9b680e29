/*
 * Handles session events: on AUTH it passes the mapped user config once to BooleanTrueHandler, and
 * on LOGOUT it disposes the reconnect timer. Other events, null included, do nothing.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object SessionAuthStateHandler : Lambda<Unit>(1), Function1<AuthManager.SessionEvent?, Unit> {
    override fun invoke(event: AuthManager.SessionEvent?) {
        when (event) {
            // take(1) ends the subscription after the first mapped value, so later config updates
            // never reach the handler.
            AuthManager.SessionEvent.AUTH -> ConfigManager.observeUserConfig()
                .map(OpenAiAvailabilityMapper)
                .take(1L)
                .subscribe(BooleanTrueHandler)
            AuthManager.SessionEvent.LOGOUT -> AiAssistantManager.reconnectTimer?.dispose()
            else -> Unit
        }
    }
}
