/*
 * Pairs the map given at construction with each boolean it receives; every pair holds that same
 * map instance, not a copy.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class ChatsAvailabilityPairer(val chatsByUser: Map<String, List<ChatMessage>>) : Function1<Boolean, Pair<Map<String, List<ChatMessage>>, Boolean>> {
    override fun invoke(isAvailable: Boolean): Pair<Map<String, List<ChatMessage>>, Boolean> {
        return Pair(chatsByUser, isAvailable)
    }
}
