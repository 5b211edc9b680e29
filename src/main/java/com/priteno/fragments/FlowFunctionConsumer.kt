/*
 * Adapts a Kotlin lambda to an RxJava Consumer, forwarding each accepted value.
 */
package com.priteno.fragments

import io.reactivex.functions.Consumer

class FlowFunctionConsumer<T>(
        private val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
