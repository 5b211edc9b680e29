/*
 * Lets a Kotlin lambda act as an RxJava Consumer by calling it per item.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1ConsumerProfile(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    
    override fun accept(t: Any?) {
        callback(t)
    }
}
