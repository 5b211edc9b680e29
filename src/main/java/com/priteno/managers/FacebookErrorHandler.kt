/*
 * Routes errors to AuthManager.handleAuthError as FB type, third argument false.
 */
package com.priteno.managers

internal object FacebookErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        AuthManager.handleAuthError(error, AuthManager.AuthType.FB, false)
    }
}
