/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by forwarding each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ErrorConsumer3(private val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
