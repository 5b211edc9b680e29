/*
 * Turns a lambda into an RxJava Consumer that forwards each accepted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class HandlerConsumer(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
