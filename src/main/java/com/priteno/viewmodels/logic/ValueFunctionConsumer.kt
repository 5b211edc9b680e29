/*
 * Adapts a Kotlin function to an RxJava Consumer and passes each accepted value through unchanged.
 */
package com.priteno.viewmodels.logic

import io.reactivex.functions.Consumer

class ValueFunctionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) { callback(value) }
}
