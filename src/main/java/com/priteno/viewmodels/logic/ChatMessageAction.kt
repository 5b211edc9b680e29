/*
 * Wraps a one-argument callback and a fixed message as an RxJava Action that passes that message
 * to the callback when run.
 */
package com.priteno.viewmodels.logic

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.functions.Action

class ChatMessageAction(private val callback: (ChatMessage) -> Unit, private val message: ChatMessage): Action {

    override fun run() {
        callback.invoke(message)
    }
}
