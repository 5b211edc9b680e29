/*
 * Lets a Kotlin function act as an RxJava Consumer, ignoring its result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerH(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
