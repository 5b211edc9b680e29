/*
 * Same lambda-to-Consumer bridge: each accepted value, null included, goes straight to the
 * function.
 */
package com.priteno.viewmodels.payment

import io.reactivex.functions.Consumer

class Function1ConsumerSecond(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
