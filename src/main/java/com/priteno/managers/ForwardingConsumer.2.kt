/*
 * Non-generic Consumer of Any that hands each value to the given callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
