/*
 * Adapts a callback to the RxJava Consumer interface and calls it for each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CoinConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
