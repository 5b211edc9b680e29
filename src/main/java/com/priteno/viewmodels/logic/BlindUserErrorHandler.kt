/*
 * On any error it hides the hint and stops the countdown; the throwable itself is ignored.
 */
package com.priteno.viewmodels.logic

class BlindUserErrorHandler(private val viewModel: BlindDatesViewModel) : (Throwable) -> Unit {
    override fun invoke(ignored: Throwable) {
        viewModel.hintVisible.value = false
        // The countdown subscription may be null.
        viewModel.tickSubscription?.dispose()
    }
}
