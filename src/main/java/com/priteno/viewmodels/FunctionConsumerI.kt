/*
 * Wraps a Kotlin function as an RxJava Consumer with no return.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerI(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
