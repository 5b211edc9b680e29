/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class UpdateConsumer3<T>(val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
