/*
 * Passes each received AuthData to the owner's session manager as a user auth.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal class UserAuthHandler(private val owner: ServerApiManager) : (AuthData) -> Unit {
    override fun invoke(data: AuthData) {
        owner.sessionManager.onUserAuth(data)
    }
}
