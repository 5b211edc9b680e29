/*
 * Minimal RxJava Consumer that relays each value to the wrapped lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class RelayConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
