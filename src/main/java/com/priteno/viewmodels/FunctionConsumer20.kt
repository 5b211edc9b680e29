/*
 * Adapts a Kotlin lambda to an RxJava Consumer by passing each accepted value to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumer20(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
