/*
 * Wraps a callback as an RxJava Consumer that forwards every value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class RelayCallbackConsumer(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
