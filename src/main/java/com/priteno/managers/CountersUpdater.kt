/*
 * Writes like, match and chat counts into RateUsManager's counter; chats count only items whose
 * hasOutGoing() is true, so 3 of 5 gives 3.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

internal object CountersUpdater : (List<*>, List<*>, List<ChatListItem>) -> Unit {
    override fun invoke(likes: List<*>, matches: List<*>, chats: List<ChatListItem>) {
        RateUsManager.counter.apply {
            this.likesCount = likes.size
            this.chatsCount = chats.filter { it.hasOutGoing() }.size
            this.matchesCount = matches.size
        }
    }
}
