package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Kotlin lambda callback Consumer - passes data to callback unchanged
 */
class CallbackConsumerF(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Null values reach the callback as is; nothing is filtered or mapped.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
