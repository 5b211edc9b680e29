/*
 * Turns a lambda into an RxJava Consumer by delegating each accept call to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class DelegatingConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
