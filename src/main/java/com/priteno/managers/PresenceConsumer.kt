/*
 * Lets a lambda act as an RxJava Consumer, ignoring the value it returns.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PresenceConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
