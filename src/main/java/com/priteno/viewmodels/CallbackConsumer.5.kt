/*
 * Wraps a lambda as an RxJava Consumer and forwards every value to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CallbackConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
