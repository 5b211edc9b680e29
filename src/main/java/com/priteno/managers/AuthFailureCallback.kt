/*
 * Reports failure by calling the caller's callback with false, then passes the error to
 * AuthManager.handleAuthError with the third argument true.
 */
package com.priteno.managers

internal class AuthFailureCallback(
    private val callback: (Boolean) -> Unit,
    private val type: AuthManager.AuthType
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        callback(false)
        // The stored type is remapped: PHONE becomes TWO_STEP and every other type becomes EMAIL,
        // so an FB failure is reported as EMAIL.
        AuthManager.handleAuthError(
            error,
            if (type == AuthManager.AuthType.PHONE) AuthManager.AuthType.TWO_STEP else AuthManager.AuthType.EMAIL,
            true
        )
    }
}
