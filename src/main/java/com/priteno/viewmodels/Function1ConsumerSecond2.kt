package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Lets a Kotlin function be passed where RxJava expects a Consumer.
 */
class Function1ConsumerSecond2<T>(val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
