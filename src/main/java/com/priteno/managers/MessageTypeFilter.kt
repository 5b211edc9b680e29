/*
 * Returns a new list without messages whose msgType is among ChatManager's blind chat types,
 * keeping the rest in order and leaving the input untouched.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

private object  MessageTypeFilter: (List<ChatMessage>) -> List<ChatMessage> {
    override fun invoke(chatMessages: List<ChatMessage>): List<ChatMessage>
    {
        val result = ArrayList<ChatMessage>()
        for(msg in chatMessages)
        {
            if(!ChatManager.getBlindChatTypes().contains(msg.msgType))
                result.add(msg)
        }

        return result
    }
}
