/*
 * Adapts a Kotlin callback to an RxJava Consumer, forwarding every value, null included.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ErrorCallbackConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
