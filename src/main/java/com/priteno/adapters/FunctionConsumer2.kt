/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each value through unchanged.
 */
package com.priteno.adapters

import io.reactivex.functions.Consumer

class FunctionConsumer2(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
