/*
 * Adapts a one-argument Kotlin function into an RxJava Consumer, forwarding each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

internal class FunctionConsumer62(val function: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
