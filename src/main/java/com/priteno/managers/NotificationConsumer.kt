/*
 * Bridges a lambda to RxJava's Consumer interface; the lambda's result is dropped.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class NotificationConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
