package com.priteno.viewmodels

/**
 * Adapts the owner's onAuthError to a plain function, passing each error through.
 */
class OwnerErrorHandler(private val owner: LoginViewModel2) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LoginViewModel2.onAuthError(owner, error)
    }
}
