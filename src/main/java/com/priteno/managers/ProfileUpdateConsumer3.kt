/*
 * Forwards each accepted value to a lambda, as an RxJava Consumer, and discards its result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ProfileUpdateConsumer3(val callback: (Any) -> Any) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
