/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding every item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CallbackConsumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) = callback.invoke(t)
}
