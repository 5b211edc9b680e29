package com.priteno.viewmodels

internal class ResetPasswordErrorHandler(private val viewModel: LoadingViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        // Any error sets submitting to true; notifyChange fires listeners even when it was already
        // true.
        viewModel.submitting.set(true)
        viewModel.submitting.notifyChange()
    }
}
