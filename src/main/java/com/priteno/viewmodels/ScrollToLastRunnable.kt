/*
 * Scrolls the recycler view to the adapter's last item; with zero items the position passed is -1.
 */
package com.priteno.viewmodels

import com.priteno.databinding.MainScreenBinding

class ScrollToLastRunnable(
		private val binding: MainScreenBinding,
		private val viewModel: AiChatViewModel
) : Runnable {

	override fun run() {
		binding.recyclerView.scrollToPosition(viewModel.adapter.itemCount - 1)
	}
}
