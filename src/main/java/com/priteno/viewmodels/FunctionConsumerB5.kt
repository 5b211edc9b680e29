/*
 * Lets a Kotlin function act as an RxJava Consumer, dropping its return value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerB5(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
