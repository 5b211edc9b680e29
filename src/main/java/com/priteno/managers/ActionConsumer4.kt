/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each value straight to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumer4(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) = handler.invoke(value)
}
