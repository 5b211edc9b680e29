/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards each item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumerA(val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
