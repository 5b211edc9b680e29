/*
 * RxJava Consumer that forwards each received value unchanged to the given lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class AuthFunctionConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
