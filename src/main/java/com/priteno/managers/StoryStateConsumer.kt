/*
 * RxJava Consumer that passes every accepted value directly to the wrapped handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer-обёртка для функции.
 */
class StoryStateConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
