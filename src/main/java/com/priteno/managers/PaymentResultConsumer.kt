/*
 * Adapts the given handler into an RxJava Consumer that calls it for each accepted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer-обёртка для функции.
 */
class PaymentResultConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
