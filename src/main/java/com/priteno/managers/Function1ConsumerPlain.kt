/*
 * RxJava Consumer that hands each accepted value straight to its callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerPlain(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    
    override fun accept(t: Any?) {
        callback(t)
    }
}
