/*
 * Wraps a function as an RxJava Consumer, forwarding every item unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumerD(val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
