/*
 * Adapts a Kotlin function to an RxJava Consumer and drops its return value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerJ(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
