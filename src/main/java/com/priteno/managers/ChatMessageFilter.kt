/*
 * Keeps only messages that ChatManager.isMediaNormal accepts, preserving their order.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal object ChatMessageFilter : (List<ChatMessage>) -> List<ChatMessage> {
    override fun invoke(it: List<ChatMessage>) = it.filter { ChatManager.isMediaNormal(it) }
}
