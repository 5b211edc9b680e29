package com.priteno.viewmodels

internal class ResetPasswordErrorHandler(private val viewModel: LoadingViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        // Any error clears submitting; notifyChange fires listeners even when it was already
        // false.
        viewModel.submitting.set(false)
        viewModel.submitting.notifyChange()
    }
}
