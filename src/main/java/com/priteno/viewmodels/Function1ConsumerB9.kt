package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Function1ConsumerB9 — обёртка для Consumer, делегирующая события заданной лямбде.
class Function1ConsumerB9(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Wraps a lambda as an RxJava Consumer and forwards each value to it.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
