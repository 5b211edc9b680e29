/*
 * Adapts a Kotlin function to RxJava's Consumer, passing each accepted value straight through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumer17<T>(val function: (T) -> Unit) : Consumer<T> {

    override fun accept(p0: T) {
        function.invoke(p0)
    }
}
