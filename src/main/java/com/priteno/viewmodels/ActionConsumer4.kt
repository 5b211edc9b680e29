/*
 * Adapts a Kotlin function into an RxJava Consumer, passing each received value through unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ActionConsumer4(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        action.invoke(t)
    }
}
