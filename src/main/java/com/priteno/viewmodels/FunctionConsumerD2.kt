package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer
class FunctionConsumerD2<T : Any?>(val function: (T) -> Unit) : Consumer<T> {
    /**
     * Each accept call invokes the function once with the same value.
     */
    override fun accept(t: T) = function.invoke(t)
}
