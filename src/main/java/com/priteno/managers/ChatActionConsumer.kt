/*
 * Adapts a plain callback to RxJava's Consumer and passes every accepted value straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ChatActionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        callback(t)
    }
}
