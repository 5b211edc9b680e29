/*
 * Singleton chat-message callback that accepts any message and does nothing with it.
 */
package com.priteno.viewmodels.logic

import com.priteno.server.model.chats.ChatMessage

object IgnoreChatMessageFunction: (ChatMessage) -> Unit {
    override fun invoke(p1: ChatMessage) {  }
}
