/*
 * Wraps a value-returning function as an RxJava Consumer; whatever the function returns is
 * discarded.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer61<T, R>(val callback: (T) -> R) : Consumer<T> {
    override fun accept(value: T) {
        callback(value)
    }

}
