/*
 * Adapts a plain Kotlin function into an RxJava Consumer by forwarding each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumer16<T : Any>(private val function: (t: T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
