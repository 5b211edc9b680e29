/*
 * Wraps a Kotlin function as an RxJava Consumer and forwards each value to it.
 */
package com.priteno.viewmodels.logic

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) { callback(t) }
}
