/*
 * Predicate that keeps a chat item only when its profile id is not among the excluded ids.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

internal class ChatListFilter(private val excludedIds: List<String>) : Function1<ChatListItem, Boolean> {
    override fun invoke(item: ChatListItem) = !excludedIds.contains(item.profile.id)
}
