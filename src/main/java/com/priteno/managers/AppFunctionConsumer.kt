/*
 * Wraps a lambda as an RxJava Consumer that hands every accepted value to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class AppFunctionConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
