/*
 * On success, first stores the token for its AuthType through AuthManager, then reports the
 * session data, type and token to AuthManager.onAuthSuccess.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal class AuthSuccessWithTypeHandler(
    private val token: String,
    private val type: AuthManager.AuthType
) : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.storeAuthToken(token, type)
        AuthManager.onAuthSuccess(sessionData, type, token)
    }
}
