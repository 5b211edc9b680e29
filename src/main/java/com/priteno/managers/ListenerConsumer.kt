/*
 * Exposes a lambda as an RxJava Consumer, handing it each accepted item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ListenerConsumer(val handler: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        handler.invoke(t)
    }
}
