/*
 * Forwards every non-null stream item to the wrapped callback as an RxJava Consumer.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ValueConsumer3(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(p1: Any) {
        callback(p1)
    }
}
