package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each value to action.
 */
class Function1ConsumerJ2<T>(val action: (T) -> Unit) : Consumer<T> {

    override fun accept(value: T) {
        // reads the handler singleton before each call; the value is not used
        ProfileLoadHandler
        action(value)
    }
}
