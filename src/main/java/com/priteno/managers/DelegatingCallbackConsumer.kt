/*
 * Adapts a Kotlin callback into an RxJava Consumer that passes values straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class DelegatingCallbackConsumer(
    private val callback: (Any) -> Unit,
) : Consumer<Any> {
    override fun accept(value: Any) {
        callback(value)
    }
}
