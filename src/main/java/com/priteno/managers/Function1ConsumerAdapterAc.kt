/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding the function's result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerAdapterAc<T>(val function: (T) -> Any?) : Consumer<T> {

    override fun accept(value: T) {
        function(value)
    }
}
