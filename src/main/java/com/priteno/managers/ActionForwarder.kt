/*
 * Adapts a Kotlin lambda into an RxJava Consumer by invoking it with each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionForwarder<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
