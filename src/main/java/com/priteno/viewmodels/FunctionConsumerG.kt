package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer
class FunctionConsumerG<T : Any?>(val function: (T) -> Unit) : Consumer<T> {
    /**
     * Nullable T lets the function receive null if a caller passes one.
     */
    override fun accept(t: T) = function.invoke(t)
}
