package com.priteno.viewmodels

/**
 * Copies the received list into a new ArrayList, so the adapter never holds the caller's list
 * instance.
 */
class ListUpdater(private val viewModel: GuestProfileViewModel) : (List<Any?>) -> Unit {
    override fun invoke(receivedList: List<Any?>) {
        viewModel.artistsAdapter.setItems(ArrayList(receivedList))
    }
}
