package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Function1ConsumerG5 — обёртка для Consumer, делегирующая вызовы переданной лямбде.
class Function1ConsumerG5(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * RxJava Consumer wrapper that delegates each received value to the lambda.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
