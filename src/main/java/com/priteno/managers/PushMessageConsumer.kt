/*
 * Wraps a callback as an RxJava Consumer and hands each value through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PushMessageConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
