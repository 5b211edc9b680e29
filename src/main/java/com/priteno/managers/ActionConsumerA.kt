/*
 * Adapts a Kotlin lambda into an RxJava Consumer that forwards each item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumerA(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
