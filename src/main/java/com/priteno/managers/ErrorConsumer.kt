/*
 * Adapts a lambda to an RxJava Consumer, forwarding every accepted value unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ErrorConsumer(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
