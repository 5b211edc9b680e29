/*
 * Routes an error and the stored AuthType to AuthManager.handleAuthError, with the third argument
 * false.
 */
package com.priteno.managers

internal class AuthErrorHandler(
    private val type: AuthManager.AuthType
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        AuthManager.handleAuthError(error, type, false)
    }
}
