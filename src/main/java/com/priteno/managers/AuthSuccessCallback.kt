/*
 * Signals success by calling the caller's callback with true; the AuthData itself is not read.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal class AuthSuccessCallback(
    private val callback: (Boolean) -> Unit
) : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        callback(true)
    }
}
