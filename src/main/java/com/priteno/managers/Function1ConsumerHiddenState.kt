/*
 * Wraps a handler as an RxJava Consumer, initialising HiddenStateSubscriber before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerHiddenState(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        HiddenStateSubscriber
        handler(value)
    }
}
