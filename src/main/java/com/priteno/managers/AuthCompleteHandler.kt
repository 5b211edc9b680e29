/*
 * Hands each received AuthData to AuthManager.handleAuthResult, passing only the data argument.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal object AuthCompleteHandler : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.handleAuthResult(data = sessionData)
    }
}
