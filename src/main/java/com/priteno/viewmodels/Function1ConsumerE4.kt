/*
 * RxJava Consumer that passes each accepted value to the wrapped function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerE4<T>(val action: (T) -> Unit) : Consumer<T> {

    override fun accept(value: T) {
        action(value)
    }
}
