/*
 * Generic RxJava Consumer that forwards each typed value to the wrapped lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SignalConsumer<T : Any>(val handler: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) = handler.invoke(value)
}
