/*
 * Adapts a Kotlin function to an RxJava Consumer; accept passes each item straight to the
 * callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Wraps a function into a [Consumer].
 *
 */
class FunctionConsumer19<T>(callback: (T) -> Unit): Consumer<T> {

    val callback: (T) -> Unit

    init {         this.callback = callback        }

    override fun accept(t: T) {
        callback(t)
    }
}
