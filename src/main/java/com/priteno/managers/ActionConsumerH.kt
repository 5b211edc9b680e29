/*
 * Adapts a Kotlin lambda to RxJava's Consumer, forwarding each item unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumerH(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
