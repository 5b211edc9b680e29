/*
 * RxJava Consumer that hands every accepted value straight to the wrapped function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Dispatcher<T>(@JvmField val callback: Function1<T, Unit>) : Consumer<T> {
    override fun accept(value: T) {
        callback.invoke(value)
    }
}
