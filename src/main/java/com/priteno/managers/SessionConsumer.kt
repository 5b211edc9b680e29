/*
 * Adapts a callback to RxJava's Consumer, passing every value straight on.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SessionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
