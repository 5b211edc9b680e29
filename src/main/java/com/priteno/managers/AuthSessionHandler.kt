/*
 * Passes non-null auth data to the owner's session manager through onUserAuth; a null argument
 * does nothing.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal class AuthSessionHandler(private val owner: ServerApiManager) : Function1<AuthData?, Unit> {
    override fun invoke(authData: AuthData?) {
        authData?.let {
            owner.sessionManager.onUserAuth(it)
        }
    }
}
