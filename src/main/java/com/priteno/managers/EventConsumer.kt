/*
 * Lets a plain lambda act as an RxJava Consumer by forwarding each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class EventConsumer(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
