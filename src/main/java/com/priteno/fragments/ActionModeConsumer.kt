/*
 * Wraps a Kotlin lambda as an RxJava Consumer and passes each value to it unchanged.
 */
package com.priteno.fragments

import io.reactivex.functions.Consumer

class ActionModeConsumer<T>(val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
