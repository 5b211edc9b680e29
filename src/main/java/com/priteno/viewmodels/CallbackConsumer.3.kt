/*
 * RxJava Consumer that hands each accepted item straight to the wrapped function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class CallbackConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(p0: T) {
        function.invoke(p0)
    }
}
