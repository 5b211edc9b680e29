/*
 * Adapts a Kotlin function to an RxJava Consumer and discards what it returns.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerG2(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
