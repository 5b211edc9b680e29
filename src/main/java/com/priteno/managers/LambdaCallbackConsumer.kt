/*
 * Turns a lambda into an RxJava Consumer that forwards each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class LambdaCallbackConsumer(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
