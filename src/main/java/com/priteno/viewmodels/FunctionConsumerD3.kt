/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer and ignores its result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerD3(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
