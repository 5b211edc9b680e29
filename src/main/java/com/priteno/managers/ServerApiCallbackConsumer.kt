/*
 * RxJava Consumer that passes each incoming value directly to the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ServerApiCallbackConsumer(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
