/*
 * Wraps a Kotlin callback as an RxJava Consumer, passing each value straight through, null
 * included.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class SubscribeCallbackConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
