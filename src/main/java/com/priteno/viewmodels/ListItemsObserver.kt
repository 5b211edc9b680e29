package com.priteno.viewmodels

internal class ListItemsObserver(private val viewModel: HistoryViewModel) : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        // Compared before setItems replaces the adapter contents. Only growth resets historyCount
        // to 0.
        val incrementCount = items.size > viewModel.historyAdapter.itemCount
        val callback = HistoryDateHeaderAdapter(items, viewModel)

        viewModel.historyAdapter.setItems(items)
        viewModel.itemDecoration.setSectionCallback(callback)
        // loading stays true while the list is empty.
        viewModel.loading.set(items.isEmpty())
        if (incrementCount) {
            viewModel.historyCount.set(0)
            viewModel.historyCount.notifyChange()
        }
    }
}
