/*
 * Adapts a Kotlin function to an RxJava Consumer that calls it.
 */
package com.priteno.fragments

import io.reactivex.functions.Consumer

class Function1Consumer3<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }

}
