/*
 * RxJava Consumer that calls the wrapped function with each received item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumerC(val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
