/*
 * Passes each non-null item from an RxJava stream to the wrapped callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class EventConsumer5(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(p1: Any) {
        callback(p1)
    }
}
