/*
 * Adapts a Kotlin callback into an RxJava Consumer, calling it per value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ProfileUpdateConsumer2<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
