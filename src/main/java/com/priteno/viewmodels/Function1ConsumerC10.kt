package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Function1ConsumerC10 — обёртка для Consumer, передающая входные значения обработчику.
class Function1ConsumerC10(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Lets a Kotlin lambda act as an RxJava Consumer, forwarding values unchanged.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
