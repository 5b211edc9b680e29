package com.priteno.viewmodels

// AdapterRefreshTask — задача, которая заставляет matchAdapter заново привязывать все элементы текущего набора.
internal class AdapterRefreshTask(private val owner: ChatsViewModel) : Runnable {
    override fun run() {
        // Rebinds every item from position 0 to the current count. An empty adapter gives an empty
        // range.
        owner.matchAdapter.notifyItemRangeChanged(0, owner.matchAdapter.getItemCount())
    }
}
