/*
 * Runnable that passes the first and last visible positions, plus the stored index, to the view
 * model's scroll handler.
 */
package com.priteno.viewmodels

class RefreshRunnable(
    private val viewModel: StoryReactionsViewModel,
    private val index: Int
) : Runnable {
    override fun run() {
        // Positions are read from the layout manager when the runnable runs, not when it is
        // created.
        viewModel.onScrollUpdate(viewModel.layoutManager.findFirstVisibleItemPosition(), viewModel.layoutManager.findLastVisibleItemPosition(), index)
    }
}
