/*
 * RxJava Consumer that relays each accepted value to the wrapped function.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ForwardingConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(p0: T) {
        function.invoke(p0)
    }
}
