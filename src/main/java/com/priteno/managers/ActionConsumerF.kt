/*
 * Wraps a lambda as an RxJava Consumer, forwarding each item as is.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumerF(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
