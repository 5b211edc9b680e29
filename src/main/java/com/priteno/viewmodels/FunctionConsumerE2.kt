package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer
class FunctionConsumerE2<T : Any?>(val function: (T) -> Unit) : Consumer<T> {
    /**
     * Invokes the function once per value; any exception propagates to Rx.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
