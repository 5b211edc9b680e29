/*
 * Turns a callback into an RxJava Consumer that forwards each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ItemConsumer<T : Any>(val callback: (T?) -> Unit) : Consumer<T> {
    override fun accept(value: T) = callback(value)
}
