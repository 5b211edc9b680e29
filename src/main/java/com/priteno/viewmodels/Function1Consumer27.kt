package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava Consumer for subscribe.
 */
class Function1Consumer27<T>(val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
