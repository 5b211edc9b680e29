/*
 * Lets a Kotlin function act as an RxJava Consumer and ignores returns.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerE3(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
