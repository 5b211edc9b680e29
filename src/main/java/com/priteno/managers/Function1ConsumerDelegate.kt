/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, passing each item through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerDelegate(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    
    override fun accept(t: Any?) {
        callback(t)
    }
}
