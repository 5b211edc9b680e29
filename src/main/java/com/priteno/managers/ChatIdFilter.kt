/*
 * Predicate that keeps a chat when its profile id appears in ids, using a linear list search per
 * call.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

internal class ChatIdFilter(private val ids: List<String>) : (ChatListItem) -> Boolean {
    override fun invoke(item: ChatListItem): Boolean = ids.contains(item.profile.id)
}
