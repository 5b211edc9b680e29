/*
 * Adapts a Kotlin function to an RxJava Consumer by calling it for each value.
 */
package com.priteno.dialogs

import io.reactivex.functions.Consumer

class FunctionConsumer2<T>(private val function: (T)-> Unit) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(t: T) {
        function(t)
    }
}
