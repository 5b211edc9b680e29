/*
 * Wraps a Kotlin callback as an RxJava Consumer and hands each value to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CallbackConsumer4(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
