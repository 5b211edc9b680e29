/*
 * Wraps a Kotlin lambda as an RxJava Consumer that forwards each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SubscriptionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
