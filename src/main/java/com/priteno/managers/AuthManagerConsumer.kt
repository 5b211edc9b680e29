/*
 * Evaluates AuthManager so that singleton is initialized before each item reaches the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class AuthManagerConsumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        AuthManager
        callback(it)
    }
}
