/*
 * RxJava Consumer whose accept forwards the value to the wrapped action.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class RetryConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) { action(t) }
}
