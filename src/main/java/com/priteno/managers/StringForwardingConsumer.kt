/*
 * RxJava Consumer that forwards each emitted String to the callback unchanged.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class StringForwardingConsumer(private val callback: (String) -> Unit) : Consumer<String> {
    override fun accept(t: String) = callback.invoke(t)
}
