/*
 * Adapts a lambda into an RxJava Consumer that drops the lambda's result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SessionConsumer2(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
