/*
 * RxJava Consumer that forwards every accepted item to the wrapped function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class DelegatingConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(p0: T) {
        function.invoke(p0)
    }
}
