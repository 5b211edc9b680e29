/*
 * Wraps a Kotlin callback as an RxJava Consumer that forwards each value unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerD3<T>(private val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(t: T) {
        return callback(t)
    }
}
