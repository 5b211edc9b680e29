/*
 * Wraps a function as an RxJava Consumer, calling it for each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer для Rx.
 */
class DialogConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
