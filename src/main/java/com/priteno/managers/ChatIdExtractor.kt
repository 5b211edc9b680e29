/*
 * Maps each chat to its profile id, keeping the input order and any duplicate ids.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatListItem

internal object ChatIdExtractor : (List<ChatListItem>) -> List<String> {
    override fun invoke(chatsList: List<ChatListItem>): List<String> = chatsList.map { it.profile.id }
}
