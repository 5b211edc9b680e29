/*
 * Wraps a handler as an RxJava Consumer, initialising AiChatResponseHandler before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerAiChat(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        AiChatResponseHandler
        handler(value)
    }
}
