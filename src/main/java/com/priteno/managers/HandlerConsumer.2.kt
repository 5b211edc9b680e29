/*
 * Consumer adapter that calls the wrapped lambda with each value it receives.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class HandlerConsumer(private val function: (t: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
