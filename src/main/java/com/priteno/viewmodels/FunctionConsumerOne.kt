/*
 * Adapts a Kotlin lambda to an RxJava Consumer by calling it from accept.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumerOne<T>(@JvmField val action: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        action(value)
    }
}
