/*
 * RxJava Consumer that forwards each value to a lambda and ignores its result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class MessageConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
