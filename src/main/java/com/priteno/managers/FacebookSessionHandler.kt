/*
 * Passes AuthData to AuthManager.handleAuthResult as an FB result, leaving restore at its default.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal object FacebookSessionHandler : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.handleAuthResult(data = sessionData, type = AuthManager.AuthType.FB)
    }
}
