/*
 * Routes errors to AuthManager.handleAuthError as SNAPCHAT type, third argument false.
 */
package com.priteno.managers

internal object SnapchatErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        AuthManager.handleAuthError(error, AuthManager.AuthType.SNAPCHAT, false)
    }
}
