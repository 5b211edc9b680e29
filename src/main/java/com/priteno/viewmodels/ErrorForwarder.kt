/*
 * A function object that passes any Throwable to LoginViewModel2.onAuthError, together with its
 * stored view model.
 */
package com.priteno.viewmodels

private class ErrorForwarder(private val viewModel: LoginViewModel2) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        LoginViewModel2.onAuthError(viewModel, it)
    }
}
