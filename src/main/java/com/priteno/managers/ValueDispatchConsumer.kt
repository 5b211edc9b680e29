/*
 * Typed version of the wrapper consumers: it passes each value of type T to the callback and
 * ignores the result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ValueDispatchConsumer<T : Any>(private val callback: Function1<T, Any>) : Consumer<T> {
    override fun accept(value: T) {
        callback.invoke(value)
    }
}
