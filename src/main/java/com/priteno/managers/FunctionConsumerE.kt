/*
 * RxJava Consumer adapter that hands each accepted item to function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumerE(val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
