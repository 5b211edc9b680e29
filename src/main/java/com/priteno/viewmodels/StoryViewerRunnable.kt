package com.priteno.viewmodels

/**
 * Runnable that sets the view model's loading flag
 */
class StoryViewerRunnable(
    private val viewModel: ReligionViewModel
) : Runnable {
    /**
     * Holds the view model strongly until this runnable is released.
     */
    override fun run() {
        viewModel.loading.set(true)
    }
}
