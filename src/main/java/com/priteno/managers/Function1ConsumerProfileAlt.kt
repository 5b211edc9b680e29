/*
 * RxJava Consumer bridge that forwards each received value to the given function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerProfileAlt(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    
    override fun accept(t: Any?) {
        callback(t)
    }
}
