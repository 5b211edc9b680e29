package com.priteno.viewmodels

import com.priteno.adapters.MainPagerAdapter

/**
 * Puts the matches count on the chats tab's badge.
 */
internal class MatchesCounterHandler(private val viewModel: LikeBookViewModel2) : (Int) -> Unit {
    override fun invoke(count: Int) {
        viewModel.likeBookPageEvents.set(Pair(MainPagerAdapter.Tab.CHATS, count))
    }
}
