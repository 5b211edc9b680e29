/*
 * RxJava Consumer forwarding each received value to the wrapped handler.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerB14(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
