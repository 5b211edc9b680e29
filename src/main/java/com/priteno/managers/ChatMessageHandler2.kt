/*
 * Ignores its Boolean, reads the recipient's current message list once, keeps the messages sharing
 * this message's localId, and passes them to SendMessageAction.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

private class ChatMessageHandler2(private val message: ChatMessage) : Function1<Boolean, Unit> by ({
    ChatManager.observeMessagesWith(message.to).take(1L).map { messages -> messages.filter { existMsg -> existMsg.localId == message.localId } }.subscribe { matches -> SendMessageAction(message)(matches) }
})
