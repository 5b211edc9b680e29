package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer
class FunctionConsumerC2<T : Any?>(val function: (T) -> Unit) : Consumer<T> {
    /**
     * Calls the function directly; no error handling or threading is added here.
     */
    override fun accept(t: T) = function.invoke(t)
}
