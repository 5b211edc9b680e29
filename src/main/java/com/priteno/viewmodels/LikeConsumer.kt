/*
 * Exposes a callback as an RxJava Consumer, calling it per emitted value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

@Suppress("CONFLICTING_OVERLOADS")
class LikeConsumer<T:Any>(val callback: (T?) -> Unit) : Consumer<T> {
    override fun accept(value: T) = callback(value)
}
