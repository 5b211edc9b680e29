/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding every value to it.
 */
package com.priteno.viewmodels.logic

import io.reactivex.functions.Consumer

class GenericFunctionConsumer<T>(private val f: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        f(value)
    }
}
