/*
 * Applies a new history list to HistoryViewModel: sets the adapter items, gives the item
 * decoration a fresh date-header callback, sets loading when the list is empty, and resets
 * historyCount when the list grew.
 */
package com.priteno.viewmodels

import com.priteno.server.model.likebook.HistoryListItem

internal class ListItemsObserver(private val viewModel: HistoryViewModel) : (List<HistoryListItem>) -> Unit {
    override fun invoke(items: List<HistoryListItem>) {
        // Read before the adapter receives the new list; e.g. 5 items against 3 shown gives true,
        // while 3 against 3 gives false.
        val incrementCount = items.size > viewModel.historyAdapter.itemCount
        val callback = HistoryDateHeaderAdapter(items, viewModel)

        viewModel.historyAdapter.items = items
        viewModel.itemDecoration.setCallback(callback)
        viewModel.loading.set(items.isEmpty())
        if (incrementCount) {
            viewModel.historyCount.set(0)
            viewModel.historyCount.notifyChange()
        }
    }
}
