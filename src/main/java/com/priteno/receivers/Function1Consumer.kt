/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each value through.
 */
package com.priteno.receivers

import io.reactivex.functions.Consumer

class Function1Consumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        callback.invoke(t)
    }
}
