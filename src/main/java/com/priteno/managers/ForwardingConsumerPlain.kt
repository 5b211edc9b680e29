/*
 * RxJava Consumer that passes each value, of any type, to the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerPlain(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = callback.invoke(t)
}
