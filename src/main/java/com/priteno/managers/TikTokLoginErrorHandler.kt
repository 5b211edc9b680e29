/*
 * Routes login errors to AuthManager.handleAuthError as TIK_TOK type, third argument false.
 */
package com.priteno.managers

internal object TikTokLoginErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        AuthManager.handleAuthError(error, AuthManager.AuthType.TIK_TOK, false)
    }
}
