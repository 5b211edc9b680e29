/*
 * Adapts a lambda into an RxJava Consumer that forwards each value to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ListenerConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
