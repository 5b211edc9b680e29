/*
 * RxJava Consumer that invokes the wrapped function once for every item it accepts.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class InvokingConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(p0: T) {
        function.invoke(p0)
    }
}
