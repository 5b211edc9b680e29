/*
 * Wraps a Kotlin lambda as an RxJava Consumer, forwarding each value.
 */
package com.priteno.fragments

import io.reactivex.functions.Consumer

class Function1Relay<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
