/*
 * Wraps a Kotlin lambda as an RxJava Consumer, forwarding each item unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumerB(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
