/*
 * Wraps a lambda as an RxJava Consumer; whatever the lambda returns is ignored.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ChatEventConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
