/*
 * Wraps a Kotlin lambda as an RxJava Consumer, just as Function1Consumer does.
 */
package com.priteno.receivers

import io.reactivex.functions.Consumer

class Function1Forwarder(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        callback.invoke(t)
    }
}
