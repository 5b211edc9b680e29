/*
 * Adapts a plain lambda to RxJava's Consumer by forwarding each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class UpdateConsumer(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
