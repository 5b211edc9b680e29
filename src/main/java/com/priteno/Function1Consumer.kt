/*
 * Adapts a Kotlin function into an RxJava Consumer by direct delegation.
 */
package com.priteno

import io.reactivex.functions.Consumer

internal class Function1Consumer<T : Any>(private val handler: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        handler(t)
    }
}
