/*
 * Adapts a Kotlin callback into an RxJava Consumer, forwarding each emitted value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

@Suppress("CONFLICTING_OVERLOADS")
class ChangeConsumer<T:Any>(val callback: (T?) -> Unit) : Consumer<T> {
    override fun accept(value: T) = callback(value)
}
