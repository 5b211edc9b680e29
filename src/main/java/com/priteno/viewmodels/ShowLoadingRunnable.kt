/*
 * Runnable that sets the looking-for view model's animationShown flag when run.
 */
package com.priteno.viewmodels

class ShowLoadingRunnable(private val viewModel: LookingForViewModel) : Runnable {
    override fun run() {
        viewModel.animationShown.set(true)
    }
}
