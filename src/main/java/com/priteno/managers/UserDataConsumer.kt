/*
 * Adapts a callback to the RxJava Consumer interface, invoking it per value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class UserDataConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
