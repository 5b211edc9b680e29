/*
 * RxJava Consumer that forwards each value, possibly null, to a nullable-accepting action.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class ForwardingActionConsumer<T>(private val action: (T?) -> Unit) : Consumer<T> {
    override fun accept(item: T?) {
        action(item)
    }
}
