/*
 * RxJava Consumer that forwards every accepted value to the stored handler function unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer-обёртка для функции.
 */
class ContactUsConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
