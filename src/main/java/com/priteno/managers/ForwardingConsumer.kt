/*
 * Generic RxJava Consumer that hands each accepted value to a callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
