/*
 * Adapts a Kotlin lambda to an RxJava Consumer of Throwable, forwarding each error.
 */
package com.priteno.utils.activity

import io.reactivex.functions.Consumer

class ErrorConsumer(private val callback: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback(t)
    }
}
