/*
 * RxJava Consumer that forwards every received item unchanged to the wrapped callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ValueCallbackConsumer2(private val callback: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) {
        val timerValu = ChatsViewModel.DEFAULT_TIMER_VALUE
        callback(t)
    }
}
