/*
 * Wraps a handler as an RxJava Consumer, initialising AuthManager before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerAuth(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        AuthManager
        handler(value)
    }
}
