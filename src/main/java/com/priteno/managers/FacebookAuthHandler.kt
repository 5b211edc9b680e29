/*
 * Passes AuthData to AuthManager.handleAuthResult as an FB result with restore set to true.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal object FacebookAuthHandler : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.handleAuthResult(restore = true, data = sessionData, type = AuthManager.AuthType.FB)
    }
}
