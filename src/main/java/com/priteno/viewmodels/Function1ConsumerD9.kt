package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Function1ConsumerD9 — обёртка над Consumer, перенаправляющая вызовы в указанное лямбда-выражение.
class Function1ConsumerD9(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Bridges a lambda to an RxJava Consumer and hands each value over unchanged.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
