/*
 * Wraps a function as an RxJava Consumer; each accepted value goes straight to the handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer-обёртка для функции.
 */
class ChatManagerConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
