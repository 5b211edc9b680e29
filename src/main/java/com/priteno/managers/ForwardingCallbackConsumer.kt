/*
 * RxJava Consumer that sends every received value to the wrapped callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingCallbackConsumer(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
