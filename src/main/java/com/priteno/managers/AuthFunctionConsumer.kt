/*
 * Wraps a one-argument function as an RxJava Consumer, passing each accepted value to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class AuthFunctionConsumer(private val handler: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(value: Any) {
        val instance = AuthManager
        handler(value)
    }
}
