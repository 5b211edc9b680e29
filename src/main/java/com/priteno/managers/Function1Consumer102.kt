/*
 * Adapts a Kotlin handler of chat message lists to an RxJava Consumer, forwarding each list
 * unchanged.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.functions.Consumer

class Function1Consumer102(private val handler: (List<ChatMessage>) -> Unit) : Consumer<List<ChatMessage>> {
    override fun accept(value: List<ChatMessage>) {
        handler(value)
    }
}
