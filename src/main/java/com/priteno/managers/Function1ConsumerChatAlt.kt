/*
 * Wraps a handler as an RxJava Consumer, initialising ChatManager before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerChatAlt(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        ChatManager
        handler(value)
    }
}
