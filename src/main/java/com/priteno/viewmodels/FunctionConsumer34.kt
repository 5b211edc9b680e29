package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Wraps a function into a [Consumer].
 *
 */
class FunctionConsumer34<T>(callback: (T) -> Unit) : Consumer<T> {

    /**
     * The callback [lambda][Function1],
     * receiving the emitted object as a parameter and returning
     * [Unit]
     */
    val callback: (T) -> Unit

    init {         this.callback = callback        }

    /**
     * Each emission goes straight to callback, and its exceptions reach the caller.
     */
    override fun accept(t: T) {
        callback(t)
    }
}
