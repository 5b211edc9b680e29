/*
 * Keeps chat items whose profile ID is in the list; a null ID matches if the list contains null.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

internal class ContainsIdFilter(private val ids: List<String?>) :
    (ChatListItem) -> Boolean {
    override fun invoke(p1: ChatListItem): Boolean = ids.contains(p1.profile.id)
}
