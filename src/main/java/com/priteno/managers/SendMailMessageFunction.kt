package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.sockets.actions.messages.SendMailAction

internal object SendMailMessageFunction : (ChatMessage) -> Unit {
    /**
     * The type is set before insert and send, so both calls see the message as "chat".
     */
    override fun invoke(message: ChatMessage) {
        // Устанавливаем тип сообщения "chat"
        message.setMsgType("chat")

        // Вставляем сообщение в ChatManager
        ChatManager.insertMessage(message)

        // Отправляем сообщение через ChatManager
        ChatManager.sendMail(SendMailAction(message))
    }
}
