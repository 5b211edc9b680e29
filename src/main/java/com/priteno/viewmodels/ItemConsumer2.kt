package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Turns a Kotlin function into an RxJava Consumer, forwarding each item as is.
 */
class ItemConsumer2(private val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
