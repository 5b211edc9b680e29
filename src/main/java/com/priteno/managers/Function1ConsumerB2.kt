/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, forwarding each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerB2(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
