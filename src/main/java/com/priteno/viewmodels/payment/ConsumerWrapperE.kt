/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each value.
 */
package com.priteno.viewmodels.payment

import io.reactivex.functions.Consumer

class ConsumerWrapperE<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
