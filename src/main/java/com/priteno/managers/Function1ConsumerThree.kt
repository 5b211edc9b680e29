/*
 * RxJava Consumer that forwards each accepted value straight to callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class Function1ConsumerThree(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(o: Any) {
        callback(o)
    }
}
