/*
 * Wraps a function as an RxJava Consumer, forwarding each value unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer-обёртка.
 */
class ServerApiConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
