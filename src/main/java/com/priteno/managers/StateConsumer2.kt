/*
 * Wraps a lambda as an RxJava Consumer, passing on each accepted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class StateConsumer2(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
