/*
 * Sets the AI chat loadingState to whether the recycler view can scroll up or down, meaning its
 * content overflows the view.
 */
package com.priteno.viewmodels

import com.priteno.databinding.MainScreenBinding

class ScrollableStateUpdater(private val owner: AiChatViewModel, private val binding: MainScreenBinding) : Runnable {
    override fun run() {
        val scrollableOptional = binding.recyclerView.canScrollVertically(-1) || binding.recyclerView.canScrollVertically(1)
        owner.loadingState.set(scrollableOptional)
    }
}
