package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer
class FunctionConsumerF2<T : Any?>(val function: (T) -> Unit) : Consumer<T> {
    /**
     * Any exception from the function propagates to the Rx caller.
     */
    override fun accept(t: T) = function.invoke(t)
}
