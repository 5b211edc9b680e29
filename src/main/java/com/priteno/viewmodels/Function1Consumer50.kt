package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Function1Consumer50 — обёртка для Consumer, вызывающая заданный обработчик.
class Function1Consumer50(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Adapts a Kotlin lambda to an RxJava Consumer and passes each value through unchanged.
     */
    override fun accept(t: Any?) {
        callback(t)
    }
}
