/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards each value unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Обёртка для Rx-колбэков.
 */
class TrackingConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
