/*
 * RxJava Consumer adapter that calls the wrapped lambda with each accepted item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class LambdaConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(p0: T) {
        function.invoke(p0)
    }
}
