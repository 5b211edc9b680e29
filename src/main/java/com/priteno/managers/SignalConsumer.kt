package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * An RxJava Consumer that just invokes the given lambda with each value.
 */
class SignalConsumer(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
