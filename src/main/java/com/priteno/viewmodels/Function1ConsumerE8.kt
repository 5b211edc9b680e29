package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Function1ConsumerE8 — обёртка для Consumer, вызывающая переданный обработчик.
class Function1ConsumerE8(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * RxJava Consumer adapter that calls the given lambda with each value.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
