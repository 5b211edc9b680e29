/*
 * Forwards accepted values to a lambda through RxJava's Consumer; the result is dropped.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class VisibilityConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
