/*
 * Wraps a function as an RxJava Consumer, passing each item through unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerE(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
