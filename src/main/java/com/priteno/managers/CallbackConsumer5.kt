/*
 * Wraps a lambda as an RxJava Consumer so each accepted value reaches the handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CallbackConsumer5(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
