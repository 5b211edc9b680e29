/*
 * Merges server chat messages with the local temporary ones. When a local message's text equals a
 * server message's temporary media id, the local message takes that server message's media. Server
 * messages with no match are kept, and then all local messages are appended. An empty server list
 * yields just the local messages.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class TempMediaMerger(private val messages: List<ChatMessage>) : Function1<ArrayList<ChatMessage>, ArrayList<ChatMessage>> {
    override fun invoke(chatMessages: ArrayList<ChatMessage>): ArrayList<ChatMessage> {
        val merged = ArrayList<ChatMessage>()
        if (chatMessages.isNotEmpty()) {
            loop@ for (serverMsg in chatMessages) {
                var found: ChatMessage? = null
                for (tmpMsg in messages) {
                    if (tmpMsg.message == serverMsg.temporaryMediaImb?.mediaUploadEvent?.mediaId) {
                        found = tmpMsg
                        break
                    }
                }
                // Example: server [A, B] and local [T], where T's text equals A's media id, give
                // [B, T], with T now carrying A's media.
                var tmpFound = found ?: run {
                    merged.add(serverMsg)
                    continue@loop
                }
                tmpFound.temporaryMediaImb = serverMsg.temporaryMediaImb
            }
        }
        merged.addAll(messages)
        return merged
    }
}
