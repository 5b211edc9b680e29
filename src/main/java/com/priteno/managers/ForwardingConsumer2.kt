/*
 * Passes each received item unchanged to the wrapped callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumer2(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        callback(it)
    }
}
