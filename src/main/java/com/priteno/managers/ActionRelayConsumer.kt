/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each value straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionRelayConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
