package com.priteno.fragments

import io.reactivex.functions.Consumer

/**
 * A [Consumer] implementation that delegates its [accept] method call to the [function] lambda passed in its constructor.
 *
 * @param function A function with [T] parameter and no return value.
 */
class FunctionConsumer2<T>(
    private val function: (T) -> Unit
) : Consumer<T> {
    /**
     * Exceptions from function reach the caller of accept; nothing is caught here.
     */
    override fun accept(t: T) {
        function(t)
    }
}
