/*
 * RxJava Consumer whose accept hands every value directly to the wrapped handler function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer-обёртка для функции.
 */
class LikeBookResetConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
