/*
 * Wraps a callback as an RxJava Consumer and passes each nullable item straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class RecordConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        callback(p1)
    }
}
