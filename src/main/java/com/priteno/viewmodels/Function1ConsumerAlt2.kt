package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Wraps a Kotlin function so RxJava can call it as a Consumer.
 */
class Function1ConsumerAlt2<T>(val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
