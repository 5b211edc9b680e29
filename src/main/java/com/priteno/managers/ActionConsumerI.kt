/*
 * RxJava Consumer that forwards every accepted item to the captured lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumerI(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
