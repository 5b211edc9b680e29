/*
 * Bridges a lambda to RxJava's Consumer interface, calling it for each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class CallbackConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
