/*
 * Sets the cancel view model's loading flag true when reasonText is non-empty or, failing that,
 * commentText is non-empty; the text argument is ignored.
 */
package com.priteno.viewmodels

class ValidityUpdater(private val viewModel: CancelReasonVM) : (String) -> Unit {
    override fun invoke(text: String) {
        val loading = viewModel.loading
        val reason = viewModel.reasonText.get()
        val valid = if (reason == null || reason.isEmpty()) {
            val comment = viewModel.commentText.get()
            comment != null && comment.isNotEmpty()
        } else {
            true
        }
        loading.set(valid)
    }
}
