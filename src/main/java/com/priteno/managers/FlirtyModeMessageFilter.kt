/*
 * Removes chat messages whose msgType is "flirtyMode" and keeps the rest in order.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

// Wrapper for filter operation
private object FlirtyModeMessageFilter : (List<ChatMessage>) -> List<ChatMessage> {
    override fun invoke(data: List<ChatMessage>): List<ChatMessage> {
        // Referencing ChatManager initializes that object on first access, before the filtering.
        ChatManager
        return data.filter { it.msgType != "flirtyMode" }
    }
}
