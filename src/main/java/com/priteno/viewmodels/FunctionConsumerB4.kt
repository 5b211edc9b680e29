package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer
class FunctionConsumerB4<T : Any?>(val function: (T) -> Unit) : Consumer<T> {
    /**
     * Null values reach the function as they are, since T may be nullable.
     */
    override fun accept(t: T) = function.invoke(t)
}
