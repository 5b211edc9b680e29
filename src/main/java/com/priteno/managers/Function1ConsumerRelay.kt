/*
 * Relays each value an RxJava Consumer accepts to a Kotlin callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerRelay(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    
    override fun accept(t: Any?) {
        callback(t)
    }
}
