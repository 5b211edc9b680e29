/*
 * Wraps a Kotlin callback as an RxJava Consumer of nullable values.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ConsumerAdapterB3<T>(private val callback: (T?) -> Unit) : Consumer<T?> {
    override fun accept(t: T?) {
        callback(t)
    }
}
