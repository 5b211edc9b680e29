/*
 * Passes received AuthData to AuthManager.handleAuthResult together with the AuthType and extra
 * string fixed when the handler was built.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal class AuthLoginSuccessHandler(
    private val type: AuthManager.AuthType,
    private val extra: String
) : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.handleAuthResult(data = sessionData, type = type, extra = extra)
    }
}
