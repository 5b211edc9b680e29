/*
 * Forwards each value an RxJava stream emits, including null, to the supplied lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumer(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
