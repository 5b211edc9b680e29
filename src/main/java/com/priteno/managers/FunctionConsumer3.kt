/*
 * Exposes a lambda as an RxJava Consumer, invoking it with each accepted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumer3(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
