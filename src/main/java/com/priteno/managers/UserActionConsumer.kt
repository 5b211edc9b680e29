/*
 * Exposes a lambda as an RxJava Consumer, discarding the lambda's output.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class UserActionConsumer(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
