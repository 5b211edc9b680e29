package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Function1ConsumerF6 — обёртка для Consumer, перенаправляющая вызовы к заданной лямбде.
class Function1ConsumerF6(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Turns a Kotlin lambda into an RxJava Consumer by passing every value straight through.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
