/*
 * Lets a Kotlin lambda serve as an RxJava Consumer by calling it per value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ChatConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
