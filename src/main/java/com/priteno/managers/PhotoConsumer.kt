/*
 * Wraps a lambda as an RxJava Consumer, forwarding each value to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PhotoConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
