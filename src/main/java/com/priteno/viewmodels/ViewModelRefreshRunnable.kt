/*
 * Runnable that resets navigation on the given SurveyViewModel2 when run.
 */
package com.priteno.viewmodels

class ViewModelRefreshRunnable(private val viewModel: SurveyViewModel2) : Runnable {
    override fun run() {
        viewModel.resetNavigation()
    }
}
