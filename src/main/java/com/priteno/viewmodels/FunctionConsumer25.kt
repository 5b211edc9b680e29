package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Wraps a function into a [Consumer].
 *
 */
class FunctionConsumer25<T>(val callback: (T) -> Unit): Consumer<T> {

    /**
     * Exceptions from callback leave accept and reach RxJava unchanged.
     */
    override fun accept(t: T) {
        callback(t)
    }
}
