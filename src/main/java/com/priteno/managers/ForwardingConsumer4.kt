/*
 * RxJava Consumer that passes every item it accepts on to the wrapped lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumer4(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
