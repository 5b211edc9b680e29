/*
 * Adapts a Kotlin callback to an RxJava Consumer, forwarding each item, null included.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CallbackConsumer9(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        callback(p1)
    }
}
