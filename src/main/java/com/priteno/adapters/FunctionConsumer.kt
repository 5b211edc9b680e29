/*
 * Wraps a Kotlin function as an RxJava Consumer and passes each item to it.
 */
package com.priteno.adapters

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(item: T) {
        callback(item)
    }
}
