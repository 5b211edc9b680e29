/*
 * Builds a new insertion-ordered map of per-user messages, dropping each user whose id is in
 * excludedIds; the invoked list argument is never read.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import java.util.LinkedHashMap

private class ExcludedChatsFilter(val messagesByUser: Map<String, List<ChatMessage>>, val excludedIds: ArrayList<String>) : (List<*>) -> Map<String, List<ChatMessage>>? {
    override fun invoke(p1: List<*>) = LinkedHashMap<String, List<ChatMessage>>().apply {
        messagesByUser.filterNot {
            excludedIds.contains(it.key)
        }.forEach { put(it.key, it.value) }
    }
}
