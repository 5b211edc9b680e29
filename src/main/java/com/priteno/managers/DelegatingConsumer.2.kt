/*
 * Evaluates PaymentManager so that singleton is initialized before each item reaches the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class DelegatingConsumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        PaymentManager
        callback(it)
    }
}
