/*
 * Wraps a lambda as an RxJava Consumer and passes every accepted value straight to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class AlbumConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
