/*
 * Wraps a Kotlin function as an RxJava Consumer and discards its result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerM4<T>(val function: Function1<T, Any?>) : Consumer<T> {
    override fun accept(value: T) {
        this.function.invoke(value)
    }
}
