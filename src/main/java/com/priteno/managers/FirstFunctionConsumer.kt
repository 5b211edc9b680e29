/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each value straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FirstFunctionConsumer(val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}
