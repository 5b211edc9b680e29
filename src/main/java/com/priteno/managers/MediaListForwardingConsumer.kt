/*
 * Generic RxJava Consumer that forwards each emitted List<T> unchanged to the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class MediaListForwardingConsumer<T>(private val callback: (List<T>) -> Unit) : Consumer<List<T>> {
    override fun accept(t: List<T>) = callback.invoke(t)
}
