/*
 * Adapts a nullable-item callback to an RxJava Consumer and forwards each item unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ErrorConsumer5(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        callback(p1)
    }
}
