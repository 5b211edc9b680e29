/*
 * Same adapter: an RxJava Consumer passing every accepted item to function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumerB(val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
