/*
 * An RxJava Consumer that hands each accepted value unchanged to the wrapped Kotlin function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

// --- File: ForwardingConsumerOne2.kt ---
class ForwardingConsumerOne2<T>(private val handler: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        handler(value)
    }
}
