/*
 * Turns a callback into an RxJava Consumer, invoking it once for each accepted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class DialogActionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
