/*
 * Passes received AuthData to AuthManager as a TIK_TOK result, then calls onComplete.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal class AuthCallbackInvoker(private val onComplete: () -> Unit) : (AuthData) -> Unit {
    override fun invoke(data: AuthData) {
        AuthManager.handleAuthResult(data, AuthManager.AuthType.TIK_TOK)
        onComplete()
    }
}
