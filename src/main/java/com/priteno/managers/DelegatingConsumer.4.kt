/*
 * Turns a plain function into an RxJava Consumer that delegates every emission unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class DelegatingConsumer(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
