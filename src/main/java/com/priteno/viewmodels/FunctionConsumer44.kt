package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Wraps a function into a Consumer and calls it once for each emitted item.
 */
class FunctionConsumer44<T>(callback: (T) -> Unit) : Consumer<T> {

    /**
     * The callback [lambda][Function1],
     * receiving the emitted object as a parameter and returning
     * [Unit]
     */
    val callback: (T) -> Unit

    init {         this.callback = callback        }

    override fun accept(t: T) {
        callback(t)
    }
}
