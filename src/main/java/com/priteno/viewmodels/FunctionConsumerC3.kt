/*
 * Wraps a Kotlin function as an RxJava Consumer that discards results.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerC3(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
