package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer
class FunctionConsumerA4<T : Any?>(val function: (T) -> Unit) : Consumer<T> {
    /**
     * Exceptions thrown by the function propagate out of accept unchanged.
     */
    override fun accept(t: T) = function.invoke(t)
}
