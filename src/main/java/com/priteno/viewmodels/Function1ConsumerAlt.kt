/*
 * Adapts a (T) -> Unit function to RxJava's Consumer by direct invocation.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerAlt<T>(val invoke: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        invoke(t)
    }
}
