/*
 * Adapts a Kotlin function to an RxJava Consumer, ignoring what it returns.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerN3<T>(val function: Function1<T, Any?>) : Consumer<T> {
    override fun accept(value: T) {
        this.function.invoke(value)
    }
}
