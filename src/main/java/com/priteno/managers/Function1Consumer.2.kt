/*
 * Wraps a Kotlin callback as an RxJava Consumer and forwards every item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    
    override fun accept(t: Any?) {
        callback(t)
    }
}
