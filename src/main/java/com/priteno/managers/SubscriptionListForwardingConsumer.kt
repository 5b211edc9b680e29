/*
 * Generic RxJava Consumer that forwards each list, whose items may be null, to the callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SubscriptionListForwardingConsumer<T>(private val callback: (List<T?>) -> Unit) : Consumer<List<T?>> {
    override fun accept(t: List<T?>) = callback.invoke(t)
}
