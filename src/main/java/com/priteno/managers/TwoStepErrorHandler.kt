/*
 * Routes errors to AuthManager.handleAuthError as TWO_STEP type, third argument false.
 */
package com.priteno.managers

internal object TwoStepErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        AuthManager.handleAuthError(error, AuthManager.AuthType.TWO_STEP, false)
    }
}
